/*
 * A no-argument callable that holds up to three captured values and a branch choosing one sheet
 * action to run on invoke; what first, second and third hold differs per branch. Branch 0 builds a
 * manage-saved-methods screen from the view model and starts a navigation transition. Branch 1
 * sends a tapped saved method to edit or select, depending on the editing state. Branch 2 finishes
 * the address form: it builds AddressDetails, reports an analytics event and hands the result to
 * the navigator's dismiss callback. Branch 3 applies a stored transform to two StateFlow values,
 * and the remaining branch marks fragment navigation transitions complete.
 */
package paymentsheet.ui

import android.util.Log
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.fragment.FragmentNavigator
import paymentsheet.addresselement.AddressDetails
import paymentsheet.addresselement.AddressDistance
import paymentsheet.addresselement.AddressResult
import paymentsheet.addresselement.AddressViewModel
import paymentsheet.addresselement.analytics.AddressCompletedEvent
import paymentsheet.addresselement.analytics.ReportEventCoroutine
import paymentsheet.metadata.PaymentMethodMetadata
import paymentsheet.navigation.ManageScreen
import paymentsheet.navigation.TransitionCoroutine
import paymentsheet.state.Address
import paymentsheet.state.CustomerStateHolder
import paymentsheet.state.SavedPaymentMethodItem
import paymentsheet.viewmodel.SheetViewModel
import uicore.elements.IdentifierSpec
import uicore.forms.FormFieldEntry

class SheetActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.branch) {
            0 -> {
                val viewModel = first as SheetViewModel
                val metadata = this.second as PaymentMethodMetadata
                val customerStateHolder = this.third as CustomerStateHolder
                val mutator = viewModel.savedPaymentMethodMutator

                // The interactor gets callbacks bound to this mutator and view model, so toggling
                // edit mode, removing and editing act on the same objects that supply its state
                // flows.
                val toggleEditing = mutator::toggleEditing
                val onPaymentMethodSelected = ViewModelAction(viewModel, 0)
                val onRemovePaymentMethod = MutatorFunction(mutator, 0)
                val onEditPaymentMethod = ViewModelAction(viewModel, 1)

                val processing = viewModel.processing

                val paymentMethods = customerStateHolder.paymentMethods
                val editing = mutator.editing
                val canEdit = mutator.canEdit
                val providePaymentMethodName = mutator.providePaymentMethodName
                val canRemove = mutator.canRemove

                val interactor = ManageScreenInteractor(
                    paymentMethods, metadata, processing, editing, canEdit, toggleEditing,
                    providePaymentMethodName, onPaymentMethodSelected, onRemovePaymentMethod,
                    onEditPaymentMethod, canRemove
                )

                val screen = ManageScreen(interactor)

                val navigationHandler = viewModel.navigationHandler

                val transition = NavigationAction(17, navigationHandler, screen)
                // Only one transition may run at a time
                if (!navigationHandler.isTransitioning.getAndSet(true)) {
                    navigationHandler.coroutineScope.launch(block = TransitionCoroutine(transition, navigationHandler))
                }
                return Unit
            }
            1 -> {
                val isEditing = ((first as State<*>).value as InteractorState).isEditing
                val interactor = this.second as ManageScreenInteractor
                val paymentMethod = this.third as SavedPaymentMethodItem

                // The editing flag is read from the state at the moment of the tap, so a tap while
                // editing opens the edit action and otherwise selects the method.
                if (isEditing) {
                    interactor.handleViewAction(EditPaymentMethodAction(paymentMethod))
                } else {
                    interactor.handleViewAction(SelectPaymentMethodAction(paymentMethod))
                }
                return Unit
            }
            2 -> {
                val value = (second as State<*>).value as Map<*, *>?

                val isCheckboxSelected = (third as State<*>).value as Boolean
                val viewModel = first as AddressViewModel
                // Loading ends before the result is built, even when the field map is null.
                viewModel.isLoading.value = false
                // With a null field map the name and every address field become null; a missing
                // key gives null for that field alone.
                val name = if (value == null) null else ((value[IdentifierSpec.Name] as FormFieldEntry?)?.value)
                val city = if (value == null) null else ((value[IdentifierSpec.City] as FormFieldEntry?)?.value)
                val country = if (value == null) null else ((value[IdentifierSpec.Country] as FormFieldEntry?)?.value)
                val line1 = if (value == null) null else ((value[IdentifierSpec.Line1] as FormFieldEntry?)?.value)
                val line2 = if (value == null) null else ((value[IdentifierSpec.Line2] as FormFieldEntry?)?.value)
                val postalCode = if (value == null) null else ((value[IdentifierSpec.PostalCode] as FormFieldEntry?)?.value)
                val state = if (value == null) null else ((value[IdentifierSpec.State] as FormFieldEntry?)?.value)
                val address = Address(city, country, line1, line2, postalCode, state)
                val phone = if (value == null) null else ((value[IdentifierSpec.Phone] as FormFieldEntry?)?.value)
                val addressDetails = AddressDetails(name, address, phone, isCheckboxSelected)
                // The analytics event needs a country, so without one nothing is reported, but the
                // result is still delivered below.
                if (country != null) {
                    val collectedAddress = viewModel.collectedAddress

                    val currentLine1 = collectedAddress.value?.address?.line1

                    // The entry counts as an autocomplete selection whenever the previously
                    // collected address has a first line.
                    val autocompleteResultSelected = currentLine1 != null

                    val previousAddress = collectedAddress.value?.address

                    // Total edit distance between the entered and the previously collected address
                    val cityDistance = AddressDistance.levenshtein(city ?: "", previousAddress?.city ?: "")
                    val countryDistance = AddressDistance.levenshtein(country, previousAddress?.country ?: "") + cityDistance
                    val line1Distance = AddressDistance.levenshtein(line1 ?: "", previousAddress?.line1 ?: "") + countryDistance
                    val line2Distance = AddressDistance.levenshtein(line2 ?: "", previousAddress?.line2 ?: "") + line1Distance
                    val postalCodeDistance = AddressDistance.levenshtein(postalCode ?: "", previousAddress?.postalCode ?: "") + line2Distance
                    val editDistance = AddressDistance.levenshtein(state ?: "", previousAddress?.state ?: "") + postalCodeDistance

                    val reporter = viewModel.analyticsReporter
                    val event = AddressCompletedEvent(country, autocompleteResultSelected, editDistance)

                    // The report runs in a scope built from the reporter's work context rather
                    // than in a scope of the caller.
                    CoroutineScope(reporter.workContext).launch(block = ReportEventCoroutine(reporter, event))
                }

                val result = AddressResult(addressDetails)
                val onDismiss = viewModel.navigator.onDismiss

                // If no dismiss callback is set, the result is dropped.
                if (onDismiss != null) {
                    onDismiss.invoke(result)
                }
                return Unit
            }
            3 -> {
                val value = (second as StateFlow<*>).value
                val value2 = (third as StateFlow<*>).value
                // Both flows' current values are read once at call time, with no collection, and
                // the transform's return value is passed back.
                val transform = first as (Any?, Any?) -> Any?

                return transform.invoke(value, value2)
            }
            else -> {
                val navigatorState = first as NavigatorState

                // Every entry still in transition is marked complete; each one is logged only when
                // verbose logging is enabled.
                for (entry in navigatorState.transitionsInProgress.value) {
                    val navigator = this.second as FragmentNavigator

                    if (navigator.isVerboseLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + (this.third as Fragment) + " viewmodel being cleared")
                    }

                    navigatorState.markTransitionComplete(entry)
                }

                return Unit
            }
        }
    }

    /**
     * Selects branch 4, which invoke handles in its else path, with the navigator state, navigator
     * and fragment as first, second and third.
     */
    constructor(entry: NavBackStackEntry, navigatorState: NavigatorState, navigator: FragmentNavigator, fragment: Fragment) : this(navigatorState, navigator, fragment, 4)
}
