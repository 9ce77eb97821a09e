// Stand-in for the Stripe SDK's form interactor factory, under the name the code uses: the
// interactor keeps what it is built from.
package paymentsheet.form

import paymentsheet.metadata.PaymentMethodMetadata
import paymentsheet.state.CustomerStateHolder
import paymentsheet.viewmodel.SheetViewModel

class FormInteractor(val code: String, val viewModel: SheetViewModel, val metadata: PaymentMethodMetadata, val customer: CustomerStateHolder, val formHelper: Any?)

object FormInteractorFactory {
    fun create(code: String, viewModel: SheetViewModel, metadata: PaymentMethodMetadata, customer: CustomerStateHolder, formHelper: Any?) =
        FormInteractor(code, viewModel, metadata, customer, formHelper)
}
