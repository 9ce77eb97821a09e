// Stand-in for AndroidX Collection's MutableScatterMap (no jar served here), on a hash map.
package androidx.collection

class MutableScatterMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    operator fun get(key: K): V? = map[key]

    fun remove(key: K): V? = map.remove(key)

    fun compute(key: K, computeBlock: (key: K, value: V?) -> V): V =
        computeBlock(key, map[key]).also { map[key] = it }

    fun removeIf(predicate: (K, V) -> Boolean) {
        map.entries.removeIf { predicate(it.key, it.value) }
    }
}
