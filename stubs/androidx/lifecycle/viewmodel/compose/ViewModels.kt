// Stand-ins for AndroidX Lifecycle's view model composables: the store owner's composition local,
// and viewModel, which builds the model with its initializer (no store keeps it here).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.CreationExtras

val LocalViewModelStoreOwner = ProvidableCompositionLocal<Any?>("LocalViewModelStoreOwner")

fun <T> viewModel(initializer: CreationExtras.() -> T): T = CreationExtras().initializer()
