// Stand-in for a library layout that pads itself by the insets it is given.
package layout

import android.view.View

class InsetLayout(val view: View) {
    var insetLeft = 0
    var insetTop = 0
    var insetRight = 0

    fun applyInsets() = view.setPadding(insetLeft, insetTop, insetRight, view.paddingBottom)
}
