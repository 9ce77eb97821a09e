// Stand-in for the Kotlin standard library's internal continuation bases (not reachable outside
// it): a resume runs invokeSuspend and hands its outcome up the chain of completions.
package app.coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        // Unlike the standard library, this loop does not report each resume to the coroutine
        // debug probes (probeCoroutineResumed).
        while (true) {
            val completion = current.completion!!
            val outcome = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            current.releaseIntercepted()
            if (completion !is BaseContinuation) {
                completion.resumeWith(outcome)
                return
            }
            current = completion
            param = outcome
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")
}

internal abstract class LambdaBase(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

internal object ReleasedMarker : Continuation<Any?> {
    override val context: CoroutineContext
        get() = throw IllegalStateException("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) = throw IllegalStateException("This continuation is already complete")
}
