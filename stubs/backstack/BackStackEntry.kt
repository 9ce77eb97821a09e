// Stand-in for Navigation's back stack entry: the state its saved-state handle needs.
package backstack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

class BackStackEntry(val impl: Impl) {
    class Impl(val isAttached: Boolean, val lifecycleRegistry: Registry, val defaultFactory: Lazy<ViewModelProvider.Factory>, val owner: Any)

    class Registry(var state: Lifecycle.State)
}
