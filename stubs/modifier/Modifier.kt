// Stand-in for Jetpack Compose's Modifier and its empty companion, under the names the code uses.

package modifier

interface Modifier

object ModifierCompanion : Modifier
