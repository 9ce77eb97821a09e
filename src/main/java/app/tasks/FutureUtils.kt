/*
 * Suspends a coroutine until a ListenableFuture completes. A future that is already done is read
 * at once. Otherwise a listener on a direct executor resumes the continuation, and a cancellation
 * handler tied to the worker is registered. getUninterruptibly makes blocking reads ignore thread
 * interrupts until a result arrives.
 */
package app.tasks

import androidx.work.DirectExecutor
import androidx.work.ListenableWorker
import androidx.work.Logger
import callbacks.CancellationHandler
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.suspendCancellableCoroutine

object FutureUtils {
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

    suspend fun <V> ListenableFuture<V>.awaitListenable(worker: ListenableWorker): V {
        try {
            if (isDone) return getUninterruptibly(this)
        } catch (e: ExecutionException) {
            // Rethrows the failure wrapped by the future, so callers see the original exception
            // rather than ExecutionException.
            throw e.cause!!
        }
        return awaitListenableSlow(worker)
    }

    private suspend fun <V> ListenableFuture<V>.awaitListenableSlow(work: ListenableWorker): V =
        suspendCancellableCoroutine { continuation ->
            addListener(FutureListenerRunnable(this, continuation, 0), DirectExecutor.INSTANCE)

            continuation.invokeOnCancellation(CancellationHandler(25, work, this))
        }

    fun <V> getUninterruptibly(future: Future<V>): V {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    // The interrupt is only recorded, and get is retried until the future yields a
                    // value or throws something other than an interrupt.
                    interrupted = true
                }
            }
        } finally {
            // Restores the interrupt status the loop swallowed, so callers can still see that the
            // thread was interrupted.
            if (interrupted)
                Thread.currentThread().interrupt()
        }
    }
}
