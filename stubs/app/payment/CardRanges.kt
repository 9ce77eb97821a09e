// Stand-ins for the Stripe SDK's card account range store, sources and repository, under the
// names the code uses; nothing on the app's jobs reaches them.
package app.payment

class CardRangeStore(val kind: Int)

interface CardRangeSource

class CardRangeRepository(val inMemory: Any, val remote: CardRangeSource, val static: Any, val store: CardRangeStore)
