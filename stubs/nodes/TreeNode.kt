// Stand-in for Compose UI's modifier node, under the name the code uses: kinds and childKinds are
// bit sets of the node kinds in it and below it, child is the next node in its chain and children
// the chains of the layout nodes under it.
package nodes

open class TreeNode(var kinds: Int = 0, var childKinds: Int = 0) {
    open val self: TreeNode
        get() = this
    var attached = true
    var child: TreeNode? = null
    val children = mutableListOf<TreeNode>()
}
