/*
 * Holds a payment sheet's derived UI state and turns view actions into calls on the callables it
 * receives. The constructor combines the payment method, selection, wallet, Link account and
 * processing flows into sheetState and walletsUiState. It then launches three coroutines that work
 * on this holder in a background scope. onAction sends each action type to the matching callable,
 * such as the form-value submitter, the screen opener or the remover.
 */
package paymentsheet.ui

import common.combineAsStateFlow
import common.mapAsStateFlow
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.LinkAccountHolder
import paymentsheet.actions.PaymentMethodCodeAction
import paymentsheet.flows.DerivedStateFlow
import paymentsheet.forms.FormFieldValues
import paymentsheet.metadata.PaymentMethodMetadata
import paymentsheet.selection.CustomerRequestedSave
import paymentsheet.state.FormTypes

class SheetStateHolder(
    val metadata: PaymentMethodMetadata,
    processing: MutableStateFlow<*>,
    editing: MutableStateFlow<*>,
    selection: MutableStateFlow<*>,
    linkAccountHolder: LinkAccountHolder,
    val selectionLookup: SelectionLookup,
    val selectPaymentMethod: ReferenceAdapter,
    val onConfirm: SheetActionFunction,
    val onSelectedCode: SheetResultHandler,
    paymentMethods: DerivedStateFlow<*>,
    val mostRecentlySelected: MutableStateFlow<*>,
    val providePaymentMethodName: MutatorFunction,
    canRemove: DerivedStateFlow<*>,
    val onSelectCard: ViewModelAction,
    walletsState: StateFlow<*>,
    val isEnabled: Boolean,
    val onEdit: PaymentMethodCodeAction,
    val canRemoveFlow: DerivedStateFlow<*>,
    val onSelectionChanged: PaymentMethodCodeAction,
    val onSelectSavedPaymentMethod: PaymentMethodCodeAction,
    val onRemove: ViewModelAction
) {

    /**
     * Fixed at true; nothing in this class changes it.
     */
    val isActive: Boolean = true

    val selectionState: MutableStateFlow<Any?>

    /**
     * This is the same flow object as selectionState.
     */
    val currentSelection: MutableStateFlow<Any?>

    val savedPaymentMethods: ArrayList<*>

    val isLiveMode: Boolean

    val sheetState: DerivedStateFlow<*>

    val walletsUiState: DerivedStateFlow<*>

    init {
        val dispatcher: CoroutineContext = Dispatchers.Default
        // SupervisorJob keeps a failure in one launched coroutine from cancelling the other two.
        val scope = CoroutineScope(dispatcher + SupervisorJob())
        // Seeded with a snapshot of the incoming selection's value; it is a separate flow, not
        // bound to that one.
        selectionState = MutableStateFlow(selection.value)
        currentSelection = selectionState
        savedPaymentMethods = metadata.savedPaymentMethodTypes()
        val displayedPaymentMethods = combineAsStateFlow(paymentMethods, mostRecentlySelected, DisplayedPaymentMethodsTransform(this, 0))
        val canEdit = combineAsStateFlow(paymentMethods, displayedPaymentMethods, canRemove, SheetFlowTransform(this, 0))
        val walletsTransform = SheetFlowTransform(this, 1)
        // The account status is cast to MutableStateFlow, so any other flow type throws here.
        val walletsDisplay = combineAsStateFlow(paymentMethods, walletsState, linkAccountHolder.accountStatus as MutableStateFlow<*>, walletsTransform)
        isLiveMode = metadata.intent.isLiveMode()
        sheetState = combineAsStateFlow(SheetStateTransform(this, 0), walletsDisplay, processing, displayedPaymentMethods, canEdit, editing, currentSelection)
        walletsUiState = mapAsStateFlow(walletsState, WalletsTransform(this, 0))
        // The coroutines are launched last, after every field is assigned, because they run on
        // Dispatchers.Default and receive this holder.
        scope.launch(block = SelectionUpdateCoroutine(selection, this))
        scope.launch(block = SheetStateCoroutine(this))
        scope.launch(block = SheetEventsCoroutine(this))
    }

    fun onAction(action: ViewAction) {
        when (action) {
            is PaymentMethodSelected -> {
                val paymentMethodCode: String = action.code
                onSelectionChanged.invoke(paymentMethodCode)

                // Methods that need user input notify the saved-selection callback and open their
                // form through onSelectedCode, then return without submitting anything.
                if (selectionLookup.invoke(paymentMethodCode) == FormTypes.userInteractionRequired) {
                    onSelectSavedPaymentMethod.invoke(paymentMethodCode)
                    onSelectedCode.invoke(paymentMethodCode)
                    return
                }

                // Other methods are submitted at once, with empty field values and no save
                // request.
                val formFieldValues = FormFieldValues(emptyMap<Any?, Any?>(), CustomerRequestedSave.NoRequest)
                selectPaymentMethod.invoke(formFieldValues, paymentMethodCode)
            }
            is SavedPaymentMethodSelected -> {
                // Saved cards report the fixed code "saved" before the chosen saved method is
                // applied.
                onSelectionChanged.invoke("saved")
                onSelectCard.invoke(action.selection)
            }
            ManageSavedPaymentMethods -> {
                onConfirm.invoke()
            }
            is RemovePaymentMethod -> {
                onRemove.invoke(action.paymentMethod)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
