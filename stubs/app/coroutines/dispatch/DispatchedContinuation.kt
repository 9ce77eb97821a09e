// Stand-in for kotlinx.coroutines' dispatched continuation (internal there): a resume runs on the
// dispatcher. CLAIMED marks a reusable continuation in use.
package app.coroutines.dispatch

import app.coroutines.BaseDispatcher
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

object DispatchHelper {
    @JvmField
    val CLAIMED = Any()
}

class DispatchedContinuation<T>(val dispatcher: BaseDispatcher, val continuation: Continuation<T>) : Continuation<T> {
    @Volatile
    @JvmField
    var reusable: Any? = null

    override val context get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            // Resumes directly on the caller's stack; kotlinx.coroutines instead queues an
            // undispatched resume on the thread's event loop.
            continuation.resumeWith(result)
        }
    }

    companion object {
        @JvmField
        val reusableContinuationUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusable")
    }
}
