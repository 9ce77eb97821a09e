// Stand-in for Compose runtime's growable vector, under the name the code uses.
package vector

import nodes.TreeNode

class GrowableArray(private var content: Array<TreeNode?>) {
    var size = 0
        private set

    fun add(node: TreeNode) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = node
    }

    fun isNotEmpty() = size > 0

    fun removeAt(index: Int): Any? {
        val node = content[index]
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return node
    }
}
