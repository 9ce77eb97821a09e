// Stand-in for AndroidX Activity's ComponentActivity (an AAR): a plain framework Activity that hands
// its back dispatcher the window it invokes back on.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    fun addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) { dispatcher.invoker = window }
}
