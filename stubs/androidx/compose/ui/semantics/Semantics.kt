// Stand-ins for Compose UI's semantics; no semantics tree is built here.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    var disabled = false
}

fun SemanticsPropertyReceiver.disabled() {
    disabled = true
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this
