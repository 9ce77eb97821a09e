// Stand-in for Material Components' back callback delegate, under the name the code uses: a()
// starts listening for back on a view, c() stops.
package y5

import android.view.View

class d_2 {
    var listeningOn: View? = null

    fun a(view: View) { listeningOn = view }

    fun c(view: View) { listeningOn = null }
}
