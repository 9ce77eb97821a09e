// Stand-ins for the Stripe SDK's card BIN and the marker interfaces MultiTypeHandler carries.
package bin

class CardBin(val value: String)

interface BinAware
