// Stand-in for the Stripe SDK's 3DS2 transaction screen: o() takes the challenge result.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity

class Stripe3ds2TransactionActivity : Activity() {
    var result: U7.b_2? = null
    fun o(result: U7.b_2) { this.result = result }
}
