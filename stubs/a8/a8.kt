// Stand-ins for the Stripe SDK's error reporter and its events, under the names the code uses.
package a8

interface f_2 {
    fun report(event: Any, error: Throwable?, params: Map<String, String>)
}

enum class c_2 { GOOGLE_PAY_FAILED }

enum class e_2 { GOOGLE_PAY_MISSING_INTENT_DATA }
