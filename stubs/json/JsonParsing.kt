// Stand-in for the JOSE library's JSON helper: a JSON object's text as a map.
package json

import org.json.JSONObject

object JsonParsing {
    fun parse(limit: Int, text: String): Map<String, Any?> =
        JSONObject(text).let { o -> o.keys().asSequence().associateWith { o.get(it) } }
}
