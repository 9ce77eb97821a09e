// Stand-ins for Jetpack Compose modifier types, under the names the code uses; only their types are used.

package modifiers

interface UiModifier : androidx.compose.ui.Modifier

interface ModifierScope

interface ModifierState
