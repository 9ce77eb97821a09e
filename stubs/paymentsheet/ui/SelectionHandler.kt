// Stand-ins for the Stripe SDK's saved-method auto-selection beside paymentsheet.ui, under the names
// the code uses: the handler's callbacks and once-only flag, and the screen state it reads.
package paymentsheet.ui

import java.util.concurrent.atomic.AtomicBoolean

class SelectionHandler(@JvmField val onItemSelected: (Any?) -> Unit, @JvmField val onInitialized: (Boolean) -> Unit) {
    @JvmField
    val initialized = AtomicBoolean()
}

class ScreenState(@JvmField val isLoading: Boolean, @JvmField val isEditing: Boolean, @JvmField val items: List<Any?>)
