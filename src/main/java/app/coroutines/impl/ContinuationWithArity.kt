/*
 * Gives a contextual continuation a fixed arity so it can act as a function object; with no
 * completion, toString renders it as a lambda.
 */
package app.coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ContinuationWithArity(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContextualContinuation(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
