// Stand-ins for the Stripe SDK's address analytics, under the names the code uses: the reporter
// keeps the events it is given, as there is no analytics service here.
package paymentsheet.addresselement.analytics

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AddressCompletedEvent(val country: String, val autocompleteResultSelected: Boolean, val editDistance: Int)

class AddressReporter(val workContext: CoroutineContext = Dispatchers.Default) {
    val events = java.util.concurrent.CopyOnWriteArrayList<AddressCompletedEvent>()
}

class ReportEventCoroutine(val reporter: AddressReporter, val event: AddressCompletedEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.events += event
    }
}
