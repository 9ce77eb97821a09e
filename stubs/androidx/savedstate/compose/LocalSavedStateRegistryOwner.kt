// Stand-in for AndroidX SavedState's composition local of the registry owner.
package androidx.savedstate.compose

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalSavedStateRegistryOwner = ProvidableCompositionLocal<Any?>("LocalSavedStateRegistryOwner")
