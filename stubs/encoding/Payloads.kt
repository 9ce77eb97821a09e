// Stand-in for the Stripe SDK's Link message encoding, under the name the code uses: a payload
// becomes a small JSON object.
package encoding

import linkflow.SessionPayload

object Payloads {
    fun encode(payload: SessionPayload) = "{\"first\":${payload.first},\"second\":${payload.second}}"
}
