// Stand-ins for the Stripe SDK's payment method models, under the names the code uses.
package paymentsheet.model

class PaymentMethod(val id: String?, val type: String?)

class DisplayablePaymentMethod(val code: String, val displayName: String)
