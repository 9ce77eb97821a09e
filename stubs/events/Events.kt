// Stand-ins for the payment sheet's event reporter, its provider and the Stripe SDK's analytics
// event kinds.
package events

import javax.inject.Provider

enum class EventKind { DISMISS, TOGGLED }

fun interface EventReporter {
    fun report(kind: EventKind)
}

class EventSource(val reporterProvider: Provider<*>)
