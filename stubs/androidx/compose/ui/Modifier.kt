// Stand-ins for Compose UI's Modifier and Alignment; nothing lays out or draws here, so modifiers
// carry nothing.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}

interface Alignment {
    class Vertical(val bias: Float)

    companion object {
        val CenterVertically = Vertical(0f)
    }
}
