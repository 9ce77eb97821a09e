// Stand-ins for the payment sheet's screens, hosts and back action, under the names the code uses.
package screens

import android.content.Context
import linkstate.FailedState
import linkstate.LoadedState

class LoadedScreen(val state: LoadedState)

class FailedScreen(val state: FailedState)

object BackAction

class PrefsStore(val context: Context)

class ScreenSource(val delegate: Delegate) {
    fun interface Delegate {
        fun current(): Any?
    }
}

class ScreenViewModel {
    val actions = Actions()

    class Actions {
        val emitted = ArrayList<Any>()
        fun emit(action: Any) { emitted.add(action) }
    }
}

class ScreenHost(val state: Any?)
