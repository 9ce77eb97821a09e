// Stand-ins for AndroidX Activity's ComponentActivity and back dispatcher (an AAR): the activity
// hands its back dispatcher the window it invokes back on.
package androidx.activity

import android.app.Activity

class OnBackPressedDispatcher {
    var invoker: Any? = null
}

open class ComponentActivity : Activity() {
    fun addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) { dispatcher.invoker = window }
}
