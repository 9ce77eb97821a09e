// Stand-in for AndroidX Core's accessibility view command: performs an action on a view.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(drawerView: View): Boolean
}
