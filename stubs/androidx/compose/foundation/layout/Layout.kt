// Stand-ins for Compose foundation's layouts and size modifiers; nothing is laid out here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface ColumnScope

interface BoxScope

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

/**
 * Layouts here never run content, unlike Compose, which composes it; these modifiers return the
 * receiver unchanged.
 */
fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {}

fun Row(modifier: Modifier = Modifier, verticalAlignment: Alignment.Vertical = Alignment.CenterVertically, content: RowScope.() -> Unit) {}

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit = {}) {}

fun Spacer(modifier: Modifier) {}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
