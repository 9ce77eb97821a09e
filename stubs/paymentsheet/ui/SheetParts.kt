// Stand-ins for the Stripe SDK's payment sheet pieces beside paymentsheet.ui, under the names the
// code uses: view actions, callbacks, the flow transforms (which keep their inputs together, as the
// sheet's own mapping is not here), the coroutines the state holder starts and the manage screen's
// interactor. No payment is made here.
package paymentsheet.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import paymentsheet.viewmodel.NavigationHandler

open class ViewAction

class PaymentMethodSelected(val code: String) : ViewAction()

class SavedPaymentMethodSelected(val selection: Any?) : ViewAction()

object ManageSavedPaymentMethods : ViewAction()

class RemovePaymentMethod(val paymentMethod: Any?) : ViewAction()

class EditPaymentMethodAction(val paymentMethod: Any?) : ViewAction()

class SelectPaymentMethodAction(val paymentMethod: Any?) : ViewAction()

class InteractorState(val isEditing: Boolean)

fun interface SelectionLookup {
    fun invoke(code: String): Any?
}

class MutatorFunction(val mutator: Any?, val kind: Int)

class ViewModelAction(val viewModel: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

class FormHelper

class DisplayedPaymentMethodsTransform(val holder: SheetStateHolder, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?) = listOf(first, second)
}

class SheetFlowTransform(val holder: SheetStateHolder, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?) = listOf(first, second, third)
}

class SheetStateTransform(val holder: SheetStateHolder, val kind: Int) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?) =
        listOf(first, second, third, fourth, fifth, sixth)
}

class WalletsTransform(val holder: SheetStateHolder, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = value
}

/** Keeps the holder's current selection in step with the selection flow. */
class SelectionUpdateCoroutine(val selection: MutableStateFlow<*>, val holder: SheetStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selection.collect { holder.currentSelection.value = it }
}

class SheetStateCoroutine(val holder: SheetStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SheetEventsCoroutine(val holder: SheetStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Pushes [screen] onto the handler's screens. */
class NavigationAction(val kind: Int, val handler: NavigationHandler, val screen: Any?) : () -> Any? {
    override fun invoke(): Any? {
        handler.screens.value = handler.screens.value + screen
        return Unit
    }
}

class PaymentMethodRowContent(val paymentMethod: Any?, val onClick: () -> Unit, val onEdit: (Any?) -> Unit, val onSelect: (Any?) -> Unit, val kind: Int)

class ManageScreenInteractor(
    val paymentMethods: Any?, val metadata: Any?, val processing: Any?, val editing: Any?, val canEdit: Any?, val toggleEditing: Any?,
    val providePaymentMethodName: Any?, val onSelected: Any?, val onRemove: Any?, val onEdit: Any?, val canRemove: Any?,
) {
    val actions = mutableListOf<ViewAction>()

    fun handleViewAction(action: ViewAction) {
        actions += action
    }
}

class ConfigCollector(val kind: Int, val interactor: Any?, val viewModel: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
