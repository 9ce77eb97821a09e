// Stand-ins for the payment sheet's state and callbacks.
package sheets

interface SheetState

class SheetCallbacks(val onClose: (() -> Unit)?)
