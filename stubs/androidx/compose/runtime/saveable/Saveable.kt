// Stand-ins for Jetpack Compose's saveable state: no composition runs here, so rememberSaveable
// computes its value at once.
package androidx.compose.runtime.saveable

interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit)
}

fun <T> rememberSaveable(init: () -> T): T = init()
