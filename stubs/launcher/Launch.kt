// Stand-ins for the Stripe SDK's bank account launch, under the names the code uses: saved values,
// the launch state and arguments, and the launcher, which keeps the launches it is asked for, as no
// bank connection can be made here.
package launcher

import flow.ValueFlow
import javax.inject.Provider

class SavedValues {
    private val values = mutableMapOf<String, Any?>()

    fun a(key: String): Any? = values[key]

    fun c(value: Any?, key: String) {
        values[key] = value
    }
}

class LaunchState(val result: Any?, val launched: Boolean) {
    companion object {
        /**
         * Keeps state's result whatever result is passed, and ignores defaults, while a Kotlin
         * data class copy takes the passed result unless that field's mask bit is set.
         */
        fun copyOf(state: LaunchState, launched: Boolean, result: Any?, defaults: Int) = LaunchState(state.result, launched)
    }
}

class Amount(val value: Long?, val currency: String?)

class AmountSpec(val amount: Amount?)

class LaunchArgs(
    val intentSecret: String?, val setupMode: Boolean, val linkEnabled: Boolean, val publishableKey: String?,
    val amountSpec: AmountSpec, val merchantName: String?,
)

class StateSource(val reader: () -> Any?)

class LinkSource(val emailReader: () -> Any?)

class Launcher {
    val launches = mutableListOf<List<Any?>>()

    fun launchSetup(apiKey: String, accountId: String?, secret: String, params: Any?) {
        launches += listOf("setup", apiKey, accountId, secret, params)
    }

    fun launchPayment(apiKey: String, accountId: String?, secret: String, params: Any?) {
        launches += listOf("payment", apiKey, accountId, secret, params)
    }

    fun launchDeferredSetup(apiKey: String, accountId: String?, params: Any?, key: String, merchant: String?, amount: Int?, currency: String?) {
        launches += listOf("deferredSetup", apiKey, accountId, params, key, merchant, amount, currency)
    }

    fun launchDeferredPayment(apiKey: String, accountId: String?, params: Any?, key: String, merchant: String?) {
        launches += listOf("deferredPayment", apiKey, accountId, params, key, merchant)
    }
}

class LaunchModel(
    val args: LaunchArgs, val stateSource: StateSource, val mutableState: ValueFlow, val savedState: SavedValues,
    val linkSource: LinkSource, val launcher: Launcher?, val keys: Provider<Any>,
) {
    fun sessionContext(): Any? = null

    fun defaultParams(): Any? = null
}
