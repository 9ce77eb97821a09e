// Stand-in for Compose UI's view binding host; no composition runs here, so nothing is inflated.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier

fun <T> AndroidViewBinding(factory: (LayoutInflater, ViewGroup, Boolean) -> T, modifier: Modifier = Modifier) {}
