// Stand-ins for Compose UI's units: density-independent pixels and an int size.
package androidx.compose.ui.unit

class Dp(val value: Float) {
    operator fun minus(other: Dp) = Dp(value - other.value)
}

val Int.dp: Dp
    get() = Dp(toFloat())

class IntSize(val width: Int, val height: Int)

interface Density {
    val density: Float

    fun Int.toDp() = Dp(this / density)
}
