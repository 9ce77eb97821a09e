// Stand-in for the Stripe SDK's card number controller: its PAN length and brand choices.
package cardfield

import kotlinx.coroutines.flow.MutableStateFlow

class CardNumberController {
    val panLength = MutableStateFlow(16)
    val brandChoices = MutableStateFlow<List<String>>(emptyList())
}
