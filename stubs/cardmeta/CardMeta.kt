// Stand-ins for the Stripe SDK's card metadata: a BIN's account ranges, each with its PAN length and brand.
package cardmeta

import bin.CardBin
import model.ParsedModel

class BinMetadata(val bin: CardBin, val ranges: List<CardRange>) : ParsedModel

class CardRange(val panLength: Int, val brandInfo: BrandInfo)

class BrandInfo(val brand: String)
