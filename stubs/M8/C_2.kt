// Stand-in for a Stripe SDK launcher result, under the name the code uses.
package M8

class C_2(val value: Any?)
