// Stand-in for the Stripe SDK's in-memory account range source.
package cardrange

class InMemoryRangeSource(val store: app.payment.CardRangeStore) : app.payment.CardRangeSource
