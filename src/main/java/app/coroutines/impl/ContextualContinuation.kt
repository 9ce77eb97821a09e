/*
 * Carries a coroutine context, either passed in or taken from the completion, and wraps itself in
 * a dispatched continuation when that context holds an interceptor. intercepted() builds the
 * wrapper once and caches it. releaseIntercepted() waits until the wrapper's reusable slot is no
 * longer claimed, detaches any cancel handle left in that slot, and then replaces the cache with
 * ReleasedMarker, so later intercepted() calls return the marker.
 */
package app.coroutines.impl

import app.coroutines.BaseDispatcher
import app.coroutines.CancelHandle
import app.coroutines.dispatch.DispatchHelper
import app.coroutines.dispatch.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContextualContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.let { DispatchedContinuation(it as BaseDispatcher, this) } ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            val updater = DispatchedContinuation.reusableContinuationUpdater
            // Spin while the reusable continuation is still claimed
            while (updater.get(dispatched) === DispatchHelper.CLAIMED) {
            }
            (updater.get(dispatched) as? CancelHandle)?.detach()
        }
        this.intercepted = ReleasedMarker
    }
}
