package compose.runtime.nodes

import E0.Z_2
import N.l_2
import T.D0_2
import T.j_2
import V2.m_2

internal class NodeApplyOperation : NodeOperation() {
    /**
     * Only applier is used; the other arguments are ignored.
     */
    override fun apply(
        arguments: l_2,
        applier: m_2,
        slots: D0_2,
        rememberManager: Z_2,
    ) {
        (applier.C() as j_2).i()
    }

    /**
     * Holds no state, so one shared instance serves every use.
     */
    companion object {
        val DEFAULT = NodeApplyOperation()
    }
}
