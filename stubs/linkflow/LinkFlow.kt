// Stand-ins for the Stripe SDK's Link flow, under the names the code uses: its events, session and
// message channel (which keeps what it would post), the result, the payload and the coordinator
// factory. No payment is made.
package linkflow

import launcher.SavedValues

class ResetEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ResetEvent()
    }
}

class LinkResult(val value: Any?)

class SessionPayload(val first: Boolean, val second: Boolean, val session: LinkSession)

class LinkEvents {
    var state: Any? = null

    fun setState(expected: Any?, state: Any?) {
        this.state = state
    }
}

class LinkChannel {
    val posted = mutableListOf<Pair<String, String>>()

    fun post(name: String, payload: String) {
        posted += name to payload
    }
}

class LinkSession(val channel: LinkChannel) {
    var closed = false

    fun isClosed() = closed
}

class LinkFlowModel(val configuration: Any?, val loadingArgs: Any?) {
    val events = LinkEvents()
    val savedState = SavedValues()
    var session: LinkSession? = null
    var onResult: ((LinkResult) -> Unit)? = null
    var onLoading: ((Any?) -> Unit)? = null
}

fun interface CoordinatorFactory {
    fun create(scope: kotlinx.coroutines.CoroutineScope): Any?
}

interface CoordinatorFactoryProvider : di.provider.Provider<Any?>
