// Stand-in for AndroidX Collection's MutableScatterSet (no jar served here), on a hash set.
package androidx.collection

class MutableScatterSet<E> {
    private val set = LinkedHashSet<E>()

    fun add(element: E): Boolean = set.add(element)

    fun remove(element: E): Boolean = set.remove(element)

    fun isEmpty(): Boolean = set.isEmpty()
}
