// Stand-in for the Stripe SDK's customer payment method remover, under the name the code uses: no
// customer service is here, so removal fails.
package customer

import paymentsheet.model.PaymentMethod

open class PaymentMethodRemover {
    open suspend fun remove(paymentMethod: PaymentMethod?): Any? =
        Result.failure<Any?>(UnsupportedOperationException("No customer service to remove ${paymentMethod?.id}"))
}
