/*
 * Wraps a WorkerWrapper as a suspend function returning execute's result; the scope is unused.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope

class WorkerCoroutine(private val worker : WorkerWrapper) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return worker.execute()
    }
}
