// Stand-in for the Stripe SDK address element's event reporter; only its type is used.
package addressevents

interface AddressEventReporter
