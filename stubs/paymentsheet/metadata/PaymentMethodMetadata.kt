// Stand-in for the Stripe SDK's payment method metadata, under the name the code uses: the saved
// method types and whether the intent is in live mode. No payment is made here.
package paymentsheet.metadata

class PaymentMethodMetadata(val savedTypes: List<String>, val intent: Intent) {
    fun savedPaymentMethodTypes() = ArrayList(savedTypes)

    class Intent(private val liveMode: Boolean) {
        fun isLiveMode() = liveMode
    }
}
