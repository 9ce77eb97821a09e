// Stand-ins for Compose's packed text unit: the kind in the high bits, the float value in the low 32.
package textunit

object PackedTextUnit {
    fun type(packed: Long): Long = packed and 0xFF00000000L
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitKind {
    fun same(a: Long, b: Long): Boolean = a == b
}
