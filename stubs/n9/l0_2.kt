// Stand-in for the Stripe SDK's account range listener, under the name the code uses.
package n9

interface l0_2 {
    fun c(preferredNetworks: ArrayList<C7.b_2>, possibleBrands: List<C7.b_2>)
}
