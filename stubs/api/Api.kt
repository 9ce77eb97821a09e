// Stand-ins for the Stripe SDK's request options and analytics executor; the executor keeps the
// requests it would send, for no service is reached here.
package api

class RequestOptions(val kind: Int, val apiKey: String, val account: String?)

class AnalyticsExecutor {
    val sent = ArrayList<Any>()
    fun execute(request: Any) { sent.add(request) }
}
