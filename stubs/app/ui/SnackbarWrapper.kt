// Stand-in for Material Components' Snackbar (no jar served here), under the name the code uses:
// a bar with a message and one action at the bottom of the given view's window; h() shows it.
// The action dismisses it; a long one (0) also goes after 2.75 seconds.
package app.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class SnackbarWrapper private constructor(private val parent: ViewGroup, text: CharSequence, private val duration: Int) {
    val view = LinearLayout(parent.context).apply {
        setBackgroundColor(0xFF323232.toInt())
        addView(TextView(context).apply { this.text = text; setTextColor(0xFFFFFFFF.toInt()) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setAction(resId: Int, listener: View.OnClickListener): SnackbarWrapper {
        view.addView(Button(parent.context).apply {
            setText(resId)
            setOnClickListener { listener.onClick(it); dismiss() }
        })
        return this
    }

    fun isShown() = view.parent != null

    fun h() {
        if (!isShown()) parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (duration == 0) view.postDelayed({ dismiss() }, 2750)
    }

    fun dismiss() = parent.removeView(view)

    companion object {
        @JvmStatic fun make(view: View, text: CharSequence, duration: Int) = SnackbarWrapper(view.rootView as ViewGroup, text, duration)
    }
}
