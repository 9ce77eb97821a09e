// Stand-in for the payment sheet's saved payment method selection.
package selection

class SavedSelection(val id: String)
