// Stand-in for the Stripe SDK's Link screen: m() takes its web result.
package com.stripe.android.link

import android.app.Activity

class LinkActivity : Activity() {
    var result: Any? = null
    fun m(result: e7.n_2) { this.result = result }
}
