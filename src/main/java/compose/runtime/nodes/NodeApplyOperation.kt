package compose.runtime.nodes

import E0.Z_2
import N.l_2
import T.D0_2
import T.j_2
import V2.m_2

internal class NodeApplyOperation : NodeOperation() {
    /**
     * Only huffmanTable is used; the other arguments are ignored.
     */
    override fun apply(
        fSLocalsHandler: l_2,
        huffmanTable: m_2,
        executionEvents: D0_2,
        hintParameterMapper: Z_2,
    ) {
        (huffmanTable.C() as j_2).i()
    }

    /**
     * Holds no state, so one shared instance serves every use.
     */
    companion object {
        val DEFAULT = NodeApplyOperation()
    }
}
