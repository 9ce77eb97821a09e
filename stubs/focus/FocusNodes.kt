// Stand-ins for Compose UI's focus nodes and their invalidation sets, under the names the code
// uses. NodeSet lays out its slots as androidx.collection's scatter set does, which the code reads:
// one metadata byte per slot, 8 to a word, 0x80 for an empty slot and below 0x80 for a full one,
// and 0xff as the end marker after the last slot.
package focus

import nodes.TreeNode

enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

interface PropertyNode

interface EventNode {
    fun onStatusChanged(status: FocusStatus)
}

open class TargetNode(var current: FocusStatus = FocusStatus.Inactive) : TreeNode(0x400) {
    fun status() = current

    open fun refreshStatus() {}
}

object FocusOps {
    val dispatched = mutableListOf<TargetNode>()

    fun combinedStatus(node: EventNode) = FocusStatus.ActiveParent

    fun dispatchEvent(target: TargetNode) {
        dispatched += target
    }
}

class FocusWatcher(val target: TargetNode, val onInactive: () -> Unit)

class NodeSet {
    var elements = arrayOfNulls<Any?>(7)
        private set
    var metadata = emptyMetadata(7)
        private set

    fun add(element: Any): Boolean {
        if (contains(element)) return false
        var slot = (0 until elements.size).firstOrNull { elements[it] == null }
        if (slot == null) {
            val old = elements.filterNotNull()
            elements = arrayOfNulls(elements.size * 2 + 1)
            metadata = emptyMetadata(elements.size)
            old.forEach { add(it) }
            slot = old.size
        }
        elements[slot] = element
        setByte(slot, 0)
        return true
    }

    operator fun contains(element: Any) = elements.contains(element)

    fun isEmpty() = elements.all { it == null }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
    }

    private fun setByte(slot: Int, value: Int) {
        val shift = (slot and 7) * 8
        metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl shift).inv() or (value.toLong() shl shift)
    }

    private fun emptyMetadata(capacity: Int) = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }.also {
        val shift = (capacity and 7) * 8
        it[capacity shr 3] = it[capacity shr 3] or (0xffL shl shift)
    }
}

class FocusInvalidator(val onApplied: () -> Unit) {
    val propertyNodes = NodeSet()
    val eventNodes = NodeSet()
    val targetNodes = NodeSet()
    val changedTargets = NodeSet()
}
