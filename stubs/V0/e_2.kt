// Stand-in for the Stripe SDK's resolvable string, under the name the code uses: a string resource
// kind and its format arguments.
package V0

class e_2(val args: Array<Any?>, val kind: Int)
