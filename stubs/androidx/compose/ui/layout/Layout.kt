// Stand-ins for Compose UI's layout callbacks; nothing is laid out here.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
