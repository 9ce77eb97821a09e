// Stand-ins for Compose UI's platform composition locals and test tags.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

val LocalContext = ProvidableCompositionLocal<Context>("LocalContext")

val LocalDensity = ProvidableCompositionLocal<Density>("LocalDensity")

fun Modifier.testTag(tag: String): Modifier = this
