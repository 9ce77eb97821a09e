// Stand-ins for Compose UI's colour and shapes: a colour is an ARGB int.
package androidx.compose.ui.graphics

class Color(val argb: Int) {
    fun copy(alpha: Float) = Color((alpha * 255).toInt() shl 24 or (argb and 0xffffff))

    companion object {
        val White = Color(-0x1)
        val DarkGray = Color(-0xbbbbbc)
    }
}

interface Shape

object RectangleShape : Shape
