// Stand-ins for the Stripe SDK's address element, under the names the code uses: the collected
// details and result, the view model's state, and the edit distance between two texts.
package paymentsheet.addresselement

import kotlinx.coroutines.flow.MutableStateFlow
import paymentsheet.addresselement.analytics.AddressReporter
import paymentsheet.state.Address

class AddressDetails(val name: String?, val address: Address?, val phoneNumber: String?, val isCheckboxSelected: Boolean?)

class AddressResult(val details: AddressDetails)

class AddressNavigator(var onDismiss: ((AddressResult?) -> Unit)? = null)

class AddressViewModel(val analyticsReporter: AddressReporter, val navigator: AddressNavigator) {
    val isLoading = MutableStateFlow(false)
    val collectedAddress = MutableStateFlow<AddressDetails?>(null)
}

object AddressDistance {
    /** The number of single-character insertions, deletions and substitutions from [a] to [b]. */
    fun levenshtein(a: String, b: String): Int {
        var previous = IntArray(b.length + 1) { it }
        for (i in a.indices) {
            val current = IntArray(b.length + 1)
            current[0] = i + 1
            for (j in b.indices) {
                val cost = if (a[i] == b[j]) 0 else 1
                current[j + 1] = minOf(current[j] + 1, previous[j + 1] + 1, previous[j] + cost)
            }
            previous = current
        }
        return previous[b.length]
    }
}
