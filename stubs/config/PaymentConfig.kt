// Stand-ins for the Stripe SDK's payment configuration and the preferences that keep it.
package config

import android.content.Context

class PaymentConfig(val publishableKey: String, val accountId: String?) {
    companion object {
        @JvmField var instance: PaymentConfig? = null
    }
}

class PaymentConfigStore(context: Context) {
    val prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)!!
}
