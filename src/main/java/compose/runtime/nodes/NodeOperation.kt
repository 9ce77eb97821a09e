/*
 * Defines the base for node operations: each subclass implements apply and may override how its
 * int and object parameters are described.
 */
package compose.runtime.nodes

import E0.Z_2
import N.l_2
import T.D0_2
import V2.m_2

internal abstract class NodeOperation(
    val count: Int = 0,
    val offset: Int = 0
) {
    abstract fun apply(
        arguments: l_2,
        applier: m_2,
        slots: D0_2,
        rememberManager: Z_2
    )

    /**
     * Yields an empty string when the class has no simple name.
     */
    final override fun toString(): String =
        this::class.simpleName ?: ""

    open fun describeIntParameter(parameter: Int): String = "IntParameter($parameter)"

    open fun describeObjectParameter(parameter: Int): String = "ObjectParameter($parameter)"
}
