// Stand-in for the Stripe SDK's customer sheet model, under the name the code uses: it counts back
// presses.
package customer

class CustomerPanelModel {
    var backs = 0

    fun handleBack() {
        backs++
    }
}
