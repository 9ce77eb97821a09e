// Stand-ins for WorkManager internals that app.tasks names: the listener that resumes a waiting
// coroutine with a future's outcome, and the wrapper that runs a worker.
package app.tasks

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

class FutureListenerRunnable<V>(val future: Future<V>, val continuation: CancellableContinuation<V>, val kind: Int) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(FutureUtils.getUninterruptibly(future)))
        } catch (e: ExecutionException) {
            continuation.resumeWith(Result.failure(e.cause!!))
        }
    }
}

abstract class WorkerWrapper {
    abstract suspend fun execute(): Any?
}
