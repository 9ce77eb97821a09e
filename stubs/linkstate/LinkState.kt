// Stand-ins for Link's loaded and failed states.
package linkstate

abstract class LinkState

class LoadedState(val content: Any?) : LinkState()

class FailedState(val error: Throwable) : LinkState()
