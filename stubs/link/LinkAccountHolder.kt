// Stand-in for the Stripe SDK's Link account holder, under the name the code uses.
package link

import kotlinx.coroutines.flow.MutableStateFlow

class LinkAccountHolder(val accountStatus: Any = MutableStateFlow<Any?>(null))
