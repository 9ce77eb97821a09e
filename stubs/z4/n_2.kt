// Stand-in for the Stripe SDK's dropdown configuration, under the name the code uses: g is its
// label, h its items, i their values and j their display texts.
package z4

class n_2 {
    @JvmField
    var g = 0

    @JvmField
    var h: Any? = null

    @JvmField
    var i: List<Any?>? = null

    @JvmField
    var j: List<Any?>? = null
}
