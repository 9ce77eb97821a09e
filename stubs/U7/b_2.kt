// Stand-in for the Stripe 3DS2 challenge result, under the name the code uses.
package U7

class b_2(val status: String)
