// Stand-in for the Stripe SDK's payment option row, under the name the code uses.
package paymentsheet.options

class PaymentOptionItem(val code: String)
