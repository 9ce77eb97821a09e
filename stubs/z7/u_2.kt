// Stand-in for the Stripe SDK's form arguments, under the name the code uses: c the initial
// values, e the shipping values, f the merchant name, h the billing details collection and i the
// initial save-for-future-use choice.
package z7

import g8.h0_2
import g8.i0_2

class BillingCollection(val a: i0_2, val b: i0_2, val c: i0_2, val d: h0_2)

class u_2(val c: Map<Any?, Any?>, val e: Map<*, *>, val f: String?, val h: BillingCollection, val i: Boolean)
