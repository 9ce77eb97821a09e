// Stand-in for Compose UI's Android host view, under the name the code uses: focus requests go to
// the framework view.
package compose.platform

import android.content.Context
import android.widget.FrameLayout
import common.Rect

open class ComposeHostView(context: Context) : FrameLayout(context) {
    fun requestFocusForOwner(direction: compose.focus.FocusDirection?, previouslyFocused: Rect?): Boolean = requestFocus()
}
