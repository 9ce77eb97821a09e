// Stand-in for kotlinx.coroutines' internal helpers and handles, under the names the code uses;
// start hands on to kotlinx.coroutines' launch.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** Runs each block at once, in the caller's thread. */
object UnconfinedDispatcher : BaseDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
}

interface CancelHandler

interface CancelHandle {
    fun detach()
}
