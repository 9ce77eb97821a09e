// Stand-in for the payment sheet's session state: the current selection.
package session

class SessionState(val selection: Any?)
