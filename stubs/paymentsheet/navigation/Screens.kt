// Stand-ins for the Stripe SDK's payment sheet screens, under the names the code uses: a transition
// runs its navigation action, then lets the next one start.
package paymentsheet.navigation

import kotlinx.coroutines.CoroutineScope
import paymentsheet.viewmodel.NavigationHandler

class FormScreen(val interactor: Any?, val showsWallets: Boolean)

class ManageScreen(val interactor: Any?)

class TransitionCoroutine(val action: () -> Any?, val handler: NavigationHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
        handler.isTransitioning.set(false)
    }
}
