// Stand-in for the Stripe SDK's payment sheet view model, under the name the code uses: its
// navigation, the saved-method mutator and whether it is processing. No payment is made here.
package paymentsheet.viewmodel

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import paymentsheet.state.SavedPaymentMethodMutator

class SheetViewModel(val navigationHandler: NavigationHandler, val savedPaymentMethodMutator: SavedPaymentMethodMutator) {
    val processing = MutableStateFlow(false)
}

/** The stack of screens shown; isTransitioning is set while a screen is being pushed. */
class NavigationHandler(val coroutineScope: CoroutineScope) {
    val isTransitioning = AtomicBoolean()
    val screens = MutableStateFlow<List<Any?>>(emptyList())
}
