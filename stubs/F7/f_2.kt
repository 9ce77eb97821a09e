// Stand-in for a Stripe SDK result callback, under the name the code uses.
package F7

fun interface f_2 {
    fun invoke(result: M8.C_2)
}
