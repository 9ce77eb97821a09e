// Stand-in for Compose UI's font weight.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        val Medium = FontWeight(500)
    }
}
