// Stand-in for the task that shows the keyboard for a focused view, under the name the code uses.
package P8

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class G_2(val view: View, val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
