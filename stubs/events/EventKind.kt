// Stand-in for the Stripe SDK's analytics event kinds, under the name the code uses.
package events

enum class EventKind { TOGGLED }
