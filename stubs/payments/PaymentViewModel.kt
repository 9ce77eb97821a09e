// Stand-in for the payment sheet's view model: its UI state.
package payments

class PaymentViewModel(val uiState: Any?)
