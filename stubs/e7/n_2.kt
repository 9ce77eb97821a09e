// Stand-in for the Stripe SDK's Link result, under the name the code uses.
package e7

class n_2(val resultCode: Int)
