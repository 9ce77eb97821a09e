// Stand-ins for the payment sheet's event reporter and its provider.
package events

import javax.inject.Provider

enum class EventKind { DISMISS }

fun interface EventReporter {
    fun report(kind: EventKind)
}

class EventSource(val reporterProvider: Provider<*>)
