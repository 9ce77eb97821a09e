/*
 * Holds a 128-bit identifier as two longs, with value equality, unsigned ordering and a
 * 36-character dashed text form.
 */
package uuid

import com.bumptech.glide.d_2
import java.io.Serializable

class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long) : Comparable<Uuid>, Serializable {
    companion object {
        val ZERO = Uuid(0L, 0L)
    }

    override fun compareTo(other: Uuid): Int {
        // Flipping the sign bit compares the halves as unsigned values
        val a1 = mostSignificantBits
        val a2 = other.mostSignificantBits
        // For example, 0 versus -1 flips to Long.MIN_VALUE versus Long.MAX_VALUE, so 0 orders
        // first. The low half decides only on a tie.
        return if (a1 != a2) {
            (a1 xor Long.MIN_VALUE).compareTo(a2 xor Long.MIN_VALUE)
        } else {
            val a3 = leastSignificantBits xor Long.MIN_VALUE
            val a4 = other.leastSignificantBits xor Long.MIN_VALUE
            a3.compareTo(a4)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Uuid && mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XOR folds both halves into one long before Long.hashCode reduces it to an int, so equal
        // values hash equally.
        val n = mostSignificantBits xor leastSignificantBits
        return n.hashCode()
    }

    override fun toString(): String {
        // Dashes are written at 8, 13, 18 and 23. The d_2.r calls receive destination offsets 0,
        // 9, 14, 19 and 24, each at the start or right after a dash.
        val dest = ByteArray(36)
        d_2.r(mostSignificantBits, dest, 0, 0, 4)
        dest[8] = '-'.code.toByte()
        d_2.r(mostSignificantBits, dest, 9, 4, 6)
        dest[13] = '-'.code.toByte()
        d_2.r(mostSignificantBits, dest, 14, 6, 8)
        dest[18] = '-'.code.toByte()
        d_2.r(leastSignificantBits, dest, 19, 0, 2)
        dest[23] = '-'.code.toByte()
        d_2.r(leastSignificantBits, dest, 24, 2, 8)
        return String(dest, Charsets.UTF_8)
    }
}
