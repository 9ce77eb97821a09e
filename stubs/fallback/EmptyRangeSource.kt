// Stand-in for the Stripe SDK's empty account range source.
package fallback

class EmptyRangeSource(val kind: Int) : app.payment.CardRangeSource
