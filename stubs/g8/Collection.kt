// Stand-ins for the Stripe SDK's billing details collection modes and a sort key of form specs,
// under the names the code uses; u1_2 gives every spec the same key, so sorting keeps their order.
package g8

enum class i0_2 { Automatic, Never, Always }

enum class h0_2 { Automatic, Never, Full }

class u1_2(val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(spec: Any?): Comparable<*>? = 0
}
