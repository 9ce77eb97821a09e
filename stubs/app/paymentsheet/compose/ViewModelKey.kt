// Stand-in for the Stripe SDK's back stack entry beside app.paymentsheet.compose, under the name the
// code uses: the owner of a screen's view models, lifecycle and saved state.
package app.paymentsheet.compose

class ViewModelKey(val route: String)
