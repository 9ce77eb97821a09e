// Stand-in for the coroutine libraries' cancellation callbacks, under the names the code uses:
// CancellationHandler cancels the future that a cancelled wait was for.
package callbacks

import java.util.concurrent.Future

fun interface CancellationCallback {
    fun invoke(cause: Throwable)
}

class CancellationHandler(val kind: Int, val worker: Any?, val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
