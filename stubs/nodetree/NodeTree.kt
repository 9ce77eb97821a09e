// Stand-ins for Compose UI's delegating node and tree walk, under the names the code uses: pop takes
// the last node pushed, pushChildren pushes a node's child chains.
package nodetree

import nodes.TreeNode
import vector.GrowableArray

open class DelegatingTreeNode(kinds: Int) : TreeNode(kinds) {
    var delegate: TreeNode? = null
}

object NodeTraversal {
    fun pop(stack: GrowableArray?): TreeNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1) as TreeNode

    fun pushChildren(stack: GrowableArray, node: TreeNode) = node.children.forEach { stack.add(it) }
}
