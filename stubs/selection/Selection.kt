// Stand-ins for the Stripe SDK's payment selections, under the names the code uses.
package selection

open class SelectedOption

class NoOption private constructor() : SelectedOption() {
    companion object {
        @JvmField
        val INSTANCE = NoOption()
    }
}

class OptionRequest(val requested: Boolean) : SelectedOption()
