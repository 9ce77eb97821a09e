/*
 * Exposes an array of enum constants as a read-only, serializable list. Membership and index
 * lookups go straight to each constant's ordinal instead of scanning the array.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

internal class EnumEntriesList<T : Enum<T>> constructor(
    @JvmField val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        val ordinal = element.ordinal
        // A match needs that exact instance at the slot given by its ordinal. getOrNull turns an
        // ordinal past the end into false rather than an exception.
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): T {
        val size = entries.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each constant is found only at its ordinal, so the first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
