// Stand-in for the Stripe SDK's result callback, under the name the code uses.
package g8

fun interface f_2 {
    fun invoke(result: Any?)
}
