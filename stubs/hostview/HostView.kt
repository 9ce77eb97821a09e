// Stand-in for Compose UI's Android host view, under the name the code uses: a framework view whose
// state is whatever it was last given.
package hostview

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context) {
    var state: Any? = null

    fun currentState(): Any? = state
}
