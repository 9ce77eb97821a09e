// Stand-in for Jetpack Compose's Modifier (androidx/compose/ui) and its empty companion, under the
// names the code uses.

package modifier

interface Modifier : androidx.compose.ui.Modifier

object ModifierCompanion : Modifier
