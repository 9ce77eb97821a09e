// Stand-ins for AppCompat's cascading menu pieces beside app.stripe.compat, under the names the
// code uses: a menu (k_2) that records closing and the item actions performed, its item (n_2), the
// popup (g_2) with its handler and shown menus, and one shown menu (f_2).
package app.stripe.compat

import android.os.Handler
import android.os.Looper

class n_2(val enabled: Boolean, val hasSubMenu: Boolean)

class k_2 {
    var closed = false
    val performed = mutableListOf<n_2>()

    fun close(allMenus: Boolean) {
        closed = true
    }

    fun performItemAction(item: n_2, flags: Int): Boolean {
        performed += item
        return true
    }
}

class f_2(@JvmField val b: k_2)

class g_2 {
    @JvmField
    val f = Handler(Looper.getMainLooper())

    @JvmField
    val v = mutableListOf<Any?>()
}
