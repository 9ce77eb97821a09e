// Stand-in for the task a cascading menu posts when an item is hovered, under the name the code
// uses: it closes the menu shown after the hovered one, then opens the item's submenu.
package W4

import app.stripe.compat.f_2
import app.stripe.compat.k_2
import app.stripe.compat.n_2

class u0_2(val owner: Any?, val next: f_2?, val item: n_2?, val menu: k_2?, val kind: Int, val flag: Boolean) : Runnable {
    override fun run() {
        next?.b?.close(false)
        if (item != null && item.enabled && item.hasSubMenu) menu?.performItemAction(item, 4)
    }
}
