/*
 * Base for coroutine dispatchers: it sits in the context as the ContinuationInterceptor element
 * and routes resumed continuations through an abstract dispatch. get and minusKey answer the
 * standard interceptor key and also any ContextKey whose identity or topmost key matches this
 * element's key, so dispatcher-specific keys resolve to this same element. Subclasses only supply
 * dispatch. limitedParallelism checks the requested count and then wraps this dispatcher in a
 * LimitedDispatcher.
 */
package app.coroutines

import app.coroutines.dispatch.DispatchedContinuation
import dispatching.DispatchHelper
import dispatching.LimitedDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseDispatcher :
    AbstractCoroutineContextElement(
        ContinuationInterceptor
    ),
    ContinuationInterceptor {

    //| ----------------------------------------------------------------------------------------------------------------
    //|
    //| CONTEXT ELEMENT
    //|
    //| ----------------------------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    final override fun <E : Element> get(key: Key<E>): E? {

        // A ContextKey matches when it is this element's key or chains down to it; safeCast then
        // decides whether this dispatcher has the requested type, and a mismatch yields null.
        if (key is ContextKey<*>) {

            if (
                this.key === key || // alias check
                key.topmostKey === this.key // dynamic key check
            ) {
                // For example, dispatcherKey has topmostKey ContinuationInterceptor, so
                // get(dispatcherKey) returns this dispatcher as a BaseDispatcher.
                return key.safeCast(this) as? E
            }

        } else if (key === ContinuationInterceptor) {

            // this.key is ContinuationInterceptor, so the plain interceptor key always finds this
            // element.
            return this as E
        }

        return null
    }

    final override fun minusKey(key: Key<*>): CoroutineContext {

        if (key is ContextKey<*>) {

            if (
                this.key === key || // alias check
                key.topmostKey === this.key // dynamic key check
            ) {

                // The element is removed only if safeCast accepts it; a matching key for a type
                // this dispatcher is not leaves the context unchanged.
                if (key.safeCast(this) != null) {
                    return EmptyCoroutineContext
                }

                return this
            }

        } else if (key === ContinuationInterceptor) {
            return EmptyCoroutineContext
        }

        return this
    }

    /**
     * Wraps [continuation] so that it resumes through [dispatch].
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Helper to dispatch onto this [BaseDispatcher].
     * */
    open fun dispatchYield(
        context: CoroutineContext,
        block: Runnable
    ) = DispatchHelper.yieldDispatch(this, context, block)

    /**
     * Adds a label to [toString].
     * */
    override fun toString() =
        "${this::class.java.simpleName}@${CoroutineUtils.hexAddress(this)}"

    //| ----------------------------------------------------------------------------------------------------------------
    //|
    //| DISPATCH
    //|
    //| ----------------------------------------------------------------------------------------------------------------

    /**
     * Requests dispatch conditionally.
     *
     * @return False if this [kotlin.coroutines.ContinuationInterceptor] is an [UnconfinedDispatcher];
     * otherwise true.
     * */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean =
        this !is UnconfinedDispatcher

    /**
     * Dispatches a runnable onto this [BaseDispatcher].
     * */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns a dispatcher on top of this one that is limited to [parallelism].
     * */
    open fun limitedParallelism(parallelism: Int): BaseDispatcher {

        DispatchHelper.checkParallelism(parallelism)

        return LimitedDispatcher(this, parallelism)
    }

    companion object {
        @JvmField
        val dispatcherKey = ContextKey(ContinuationInterceptor) { it as? BaseDispatcher }
    }
}
