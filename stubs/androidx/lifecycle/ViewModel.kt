// Stand-ins for AndroidX Lifecycle ViewModel (an AAR): a view model with its main-thread
// coroutine scope (viewModelScope), and the provider's factory type.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

val ViewModel.viewModelScope: CoroutineScope get() = scope

class ViewModelProvider {
    interface Factory
}
