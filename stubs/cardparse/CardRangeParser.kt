// Stand-in for the Stripe SDK's account range parser: reads pan_length and brand.
package cardparse

import cardmeta.BrandInfo
import cardmeta.CardRange
import org.json.JSONObject

object CardRangeParser {
    fun parse(json: JSONObject): CardRange? =
        if (json.has("pan_length") && json.has("brand")) CardRange(json.getInt("pan_length"), BrandInfo(json.getString("brand"))) else null
}
