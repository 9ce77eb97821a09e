// Stand-in for AndroidX Lifecycle's composition local of the lifecycle owner.
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalLifecycleOwner = ProvidableCompositionLocal<Any?>("LocalLifecycleOwner")
