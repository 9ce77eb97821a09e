// Stand-in for Jetpack Compose's runtime (not to be had here), under the names the code uses: the
// composer that composables are called with, the changed-flags helper and state holders. No
// composition runs here, so the flags pass through as they are.
package runtime

interface Composer {
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup(changed: Boolean)
}

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = flags
}

object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = ChangedFlags.update(flags)
}

interface ReadableState : androidx.compose.runtime.State<Any?>

interface StateHolder : ReadableState
