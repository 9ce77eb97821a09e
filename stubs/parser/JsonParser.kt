// Stand-in for the Stripe SDK's JSON model parser.
package parser

import model.ParsedModel
import org.json.JSONObject

interface JsonParser {
    fun parse(json: JSONObject): ParsedModel
}
