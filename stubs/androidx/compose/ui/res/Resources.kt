// Stand-ins for Compose UI's resource readers: through the composition's context.
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

fun dimensionResource(id: Int): Dp = LocalContext.current.resources.let { Dp(it.getDimension(id) / it.displayMetrics.density) }

fun stringResource(id: Int): String = LocalContext.current.getString(id)
