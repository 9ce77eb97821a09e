// Stand-ins for the Stripe SDK's payment sheet state holders, under the names the code uses. They
// keep the flows and callbacks handed to them; no payment is made here.
package paymentsheet.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import paymentsheet.forms.FormFieldValues
import paymentsheet.model.PaymentMethod
import paymentsheet.options.PaymentOptionItem

object FormTypes {
    val userInteractionRequired = "userInteractionRequired"
}

class CustomerStateHolder(val paymentMethods: StateFlow<List<PaymentMethod>>)

interface SheetInteractor {
    fun onFormFieldValuesChanged(values: FormFieldValues?, code: String)
}

class SavedPaymentMethodMutator(
    val canEdit: StateFlow<Boolean>,
    val canRemove: StateFlow<Boolean>,
    val providePaymentMethodName: (String?) -> String,
    private val remove: suspend (PaymentMethod?) -> Any?,
) {
    val editing = MutableStateFlow(false)

    fun toggleEditing() {
        editing.value = !editing.value
    }

    suspend fun removePaymentMethod(paymentMethod: PaymentMethod?) = remove(paymentMethod)
}

fun interface SelectionUpdater {
    fun update(item: PaymentOptionItem?, selected: Boolean)
}

class Address(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)

class SavedPaymentMethodItem(val paymentMethod: PaymentMethod)
