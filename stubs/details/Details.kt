// Stand-ins for the Stripe SDK's details section, under the names the code uses: its state, whether
// the toggle was logged, and the analytics that keeps the events tracked.
package details

import events.EventKind
import flow.ValueFlow

class DetailsState(val expanded: Boolean) {
    companion object {
        fun copyOf(state: DetailsState, first: Any?, expanded: Boolean, second: Boolean, third: Any?, defaults: Int) = DetailsState(expanded)
    }
}

class DetailsAnalytics {
    val tracked = mutableListOf<EventKind>()

    fun track(kind: EventKind, extra: Any?) {
        tracked += kind
    }
}

class DetailsModel(val analytics: DetailsAnalytics) {
    val state = ValueFlow(DetailsState(false))
    var toggleLogged = false
}
