// Stand-in for Material Components' NavigationView, with the members its drawer listener uses:
// f1 its back orchestrator (b the view, c the back callback delegate), b1 whether it shapes its
// corners for the drawer, a1 the corner size animated so far, c() the reset to its full size.
package com.google.android.material.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class NavigationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val f1 = BackOrchestrator(this)
    @JvmField var b1 = false
    @JvmField var a1 = 0

    fun c(width: Int, height: Int) = invalidate()

    class BackOrchestrator(@JvmField val b: Any?) {
        @JvmField var c: Any? = y5.d_2()

        fun startListening() = (c as y5.d_2?)?.a(b as View)
    }
}
