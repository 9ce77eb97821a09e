// Stand-in for the Stripe SDK's error reporter, under the names the code uses: d reports a failure.
package J8

interface e_2

fun interface d_2 : e_2 {
    fun d(throwable: Throwable)
}
