// Stand-in for the Stripe SDK's payment method creation params, under the name the code uses: b1.k builds them from Google Pay's JSON.
package C7

import org.json.JSONObject

class Q1_2(val json: JSONObject) {
    class Factory {
        fun k(json: JSONObject) = Q1_2(json)
    }

    companion object { @JvmField val b1 = Factory() }
}
