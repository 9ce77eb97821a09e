// Stand-ins for the Stripe 3DS2 challenge screen's action handler and button state.
package challenge

object DismissAction

fun interface ActionHandler {
    fun handle(action: Any)
}

class ActionButtonState(val onAction: () -> Unit)
