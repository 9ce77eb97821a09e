// Stand-in for a payment sheet callback taking a payment method code, under the name the code uses.
package paymentsheet.actions

fun interface PaymentMethodCodeAction {
    fun invoke(code: String)
}
