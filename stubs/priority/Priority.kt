// Stand-in for a Stripe SDK enum, under the name the code uses.
package priority

enum class Priority
