// Stand-ins for AndroidX Core's window insets and their listener.
package insets

import android.view.View

class InsetsCompat(private val left: Int, private val top: Int, private val right: Int) {
    fun left() = left
    fun top() = top
    fun right() = right
}

interface InsetsListener {
    fun onApplyInsets(view: View, windowInsets: InsetsCompat): InsetsCompat
}
