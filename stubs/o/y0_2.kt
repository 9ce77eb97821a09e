// Stand-in for AppCompat's menu item hover listener, under the name the code uses.
package o

import app.stripe.compat.k_2
import app.stripe.compat.n_2

interface y0_2 {
    fun g(menu: k_2?, item: n_2?)

    fun o(menu: k_2?, item: n_2?)
}
