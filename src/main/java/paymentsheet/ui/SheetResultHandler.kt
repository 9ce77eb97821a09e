/*
 * A one-argument callable whose branch, fixed at construction, decides how the argument and four
 * captured values are used. Branch 0 opens a form screen for a payment method code. Branch 1
 * pushes a back stack entry, and branch 2 builds a FeatureViewModel from a container. Any other
 * branch wraps a payment method row in a composable and hands it to a callback.
 */
package paymentsheet.ui

import android.os.Bundle
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import di.AppContainer
import feature.FeatureViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import navigation.runtime.BackStackController
import paymentsheet.form.FormInteractorFactory
import paymentsheet.metadata.PaymentMethodMetadata
import paymentsheet.model.DisplayablePaymentMethod
import paymentsheet.navigation.FormScreen
import paymentsheet.navigation.TransitionCoroutine
import paymentsheet.state.CustomerStateHolder
import paymentsheet.viewmodel.SheetViewModel

class SheetResultHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val branch: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.branch) {
            0 -> {
                val selectedPaymentMethodCode = value as String
                val viewModel = first as SheetViewModel
                val formHelper = this.fourth as FormHelper
                // The metadata, customer state and form helper come from second, third and fourth,
                // and the code passed to invoke picks which form is built.
                val interactor = FormInteractorFactory.create(selectedPaymentMethodCode, viewModel, this.second as PaymentMethodMetadata, this.third as CustomerStateHolder, formHelper)
                val screen = FormScreen(interactor, false)
                val navigationHandler = viewModel.navigationHandler
                val transition = NavigationAction(17, navigationHandler, screen)
                val isTransitioning = navigationHandler.isTransitioning
                // Only one transition may run at a time
                if (!isTransitioning.getAndSet(true)) {
                    navigationHandler.coroutineScope.launch(block = TransitionCoroutine(transition, navigationHandler))
                }
                return Unit
            }
            1 -> {
                val entry = value as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val extraEntries = emptyList<NavBackStackEntry>()
                (second as BackStackController).addEntryToBackStack(this.third as NavDestination, this.fourth as Bundle?, entry, extraEntries)
                return Unit
            }
            2 -> {
                val container = first as AppContainer
                val environment = container.environment
                // The providers are asked again on each invocation, so the view model gets
                // whatever instances they return at that moment.
                val sessionManager = container.sessionManagerProvider.get()
                val logger = container.loggerProvider.get()
                val storage = container.storageProvider.get()
                val savedStateHandle = container.savedStateHandle
                val onEvent = this.third as (Any?) -> Unit
                val onDismiss = this.fourth as () -> Unit
                val onResult = this.second as (Any?) -> Unit
                return FeatureViewModel(environment, sessionManager, logger, storage, savedStateHandle, onResult, onEvent, onDismiss)
            }
            else -> {
                val paymentMethod = value as DisplayablePaymentMethod
                val onEdit = this.third as (Any?) -> Unit
                val onSelect = this.fourth as (Any?) -> Unit
                val onClick = this.second as () -> Unit
                val content = PaymentMethodRowContent(paymentMethod, onClick, onEdit, onSelect, 2)
                val composable = composableLambdaInstance(1149228160, true, content)
                (this.first as (Any?) -> Any?).invoke(composable)
                return Unit
            }
        }
    }
}
