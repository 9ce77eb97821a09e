// Stand-in for the Stripe SDK's remote account range source; no service is reached here.
package remote

class RemoteRangeSource(val client: Any, val options: Any, val store: Any, val executor: Any, val factory: Any) : app.payment.CardRangeSource
