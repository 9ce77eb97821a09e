// Stand-ins for the Stripe SDK's payment sheet pieces that app.paymentsheet.compose names: the view
// models and their flows, the processing and wallet states, mandates, the form interactor and its
// helpers, errors and resolvable texts. They keep what they are given; no payment is made here.
package app.payment

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import app.ui.buttons.ButtonStyle
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ResolvableText(val text: String)

open class ProcessingState

class IdleProcessingState(val error: ResolvableText?) : ProcessingState()

class MandateText(val text: ResolvableText?, val showAbovePrimaryButton: Boolean)

open class PaymentError(cause: Throwable?) : Exception(cause)

class WrappedException(cause: Throwable) : PaymentError(cause)

interface LifecycleComponent {
    fun onStart()

    fun onStop()
}

enum class SheetType { Complete, Custom }

class WalletButtonAppearance(val style: Any?)

class GooglePayState(val buttonType: Any?, val allowCreditCards: Boolean, val billingAddressParameters: Any?)

class LinkState(val email: String?)

class WalletsState(
    val googlePay: GooglePayState?, val link: LinkState?, val buttonsEnabled: Boolean,
    val onGooglePayPressed: () -> Unit, val onLinkPressed: () -> Unit, val dividerTextResource: Int,
)

class PaymentMethodMetadata(val mandateSettings: Any?, val supported: List<String>, val intent: Intent) {
    fun supportedPaymentMethods() = supported

    class Intent(private val liveMode: Boolean) {
        fun isLiveMode() = liveMode
    }
}

class SheetConfig(val walletButtonStyle: Any?)

class EventReporter {
    val selected = mutableListOf<String>()

    /**
     * The SDK's event reporter sends an analytics event for the selection; this stub sends none.
     */
    fun onSelectPaymentMethod(code: String) {
        selected += code
    }
}

class FieldInteractionReporter {
    val fields = mutableListOf<String>()

    fun reportFieldInteraction(code: String) {
        fields += code
    }
}

class MandateHandler(val mandateText: StateFlow<MandateText?>)

class ScreenNavigation(val currentScreen: StateFlow<ButtonStyle>)

class PrimaryButtonUiState(val enabled: Boolean)

open class SheetViewModel(val config: SheetConfig, val navigationHandler: ScreenNavigation) {
    val eventReporter = EventReporter()
    val fieldInteractionReporter = FieldInteractionReporter()
    val processing = MutableStateFlow(false)
    val walletsProcessingState = MutableStateFlow<ProcessingState?>(null)
    val walletsState = MutableStateFlow<WalletsState?>(null)
    val error = MutableStateFlow<ResolvableText?>(null)
    val mandateHandler = MandateHandler(MutableStateFlow(null))
    val primaryButtonUiState = MutableStateFlow<PrimaryButtonUiState?>(null)
    val primaryButtonProcessingState = MutableStateFlow<Any?>(null)
    val paymentMethodMetadata = MutableStateFlow<PaymentMethodMetadata?>(null)
    val selection = MutableStateFlow<Any?>(null)

    fun updateSelection(selection: Any?) {
        this.selection.value = selection
    }

    fun selectedPaymentMethodCode() = paymentMethodMetadata.value?.supported?.firstOrNull() ?: "card"

    fun clearErrorMessages() {
        error.value = null
    }
}

class FormViewModel(config: SheetConfig, navigationHandler: ScreenNavigation) : SheetViewModel(config, navigationHandler)

class AddressViewModel(config: SheetConfig, navigationHandler: ScreenNavigation) : SheetViewModel(config, navigationHandler) {
    val contentVisible = MutableStateFlow(true)
}

class FormHelper(val viewModel: SheetViewModel, val metadata: PaymentMethodMetadata) {
    val values = mutableMapOf<String, Any?>()

    fun createFormArguments(code: String) = listOf(code, metadata)

    /**
     * Gives no elements for any code, where the SDK's form helper returns the form fields of that
     * payment method.
     */
    fun formElementsForCode(code: String): List<Any?> = emptyList()

    fun onFormFieldValuesChanged(formValues: Any?, code: String) {
        values[code] = formValues
    }
}

object FormHelperFactory {
    fun create(viewModel: SheetViewModel, metadata: PaymentMethodMetadata) = FormHelper(viewModel, metadata)
}

class MandateHolder(val mandateSettings: Any?) {
    val mandateFlow = MutableStateFlow<MandateText?>(null)
}

class SelectionUpdater(val updateSelection: Any?, val mandateHolder: MandateHolder)

class SelectedPaymentMethodHandler(val viewModel: SheetViewModel, val metadata: PaymentMethodMetadata, val updater: SelectionUpdater)

class PaymentFormInteractor(
    val selectedPaymentMethodCode: String, val selection: Any?, val processing: Any?, val mandate: Any?,
    val supportedPaymentMethods: Any?, val createFormArguments: Any?, val formElementsForCode: Any?,
    val clearErrorMessages: Any?, val reportFieldInteraction: Any?, val onFormFieldValuesChanged: Any?,
    val onSelectPaymentMethod: Any?, val selectedPaymentMethodHandler: Any?, val coroutineScope: Any?, val isLiveMode: Boolean,
)

class StateHolderRef(val stateHolder: Any?)

/** Keeps an id for a back stack entry in its saved state. */
class EntryIdViewModel(handle: SavedStateHandle) {
    val id: String = handle.get<String>("id") ?: UUID.randomUUID().toString().also { handle["id"] = it }
    var stateHolderRef: StateHolderRef? = null
}

object DrawableLoader {
    fun get() = this

    fun load(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
