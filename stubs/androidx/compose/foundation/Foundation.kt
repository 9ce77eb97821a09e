// Stand-ins for Compose foundation's scroll state and background; nothing is drawn here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ScrollState(initial: Int) {
    var value = initial
        private set

    suspend fun scrollTo(value: Int): Float {
        val moved = value - this.value
        this.value = value
        return moved.toFloat()
    }
}

fun rememberScrollState() = ScrollState(0)

fun Modifier.background(color: Color, shape: Shape): Modifier = this
