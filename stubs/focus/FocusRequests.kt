// Stand-ins for Compose focus pieces of the sign-up form, under the names the code uses:
// FocusRequesterImpl keeps whether it was asked to focus.

package focus

interface ContentProvider

interface FocusState

class FocusRequesterImpl : FocusState {
    var isFocused = false
        private set

    fun setFocused(value: Boolean) {
        isFocused = value
    }
}
