// Stand-ins for the Stripe SDK's instant debits results, under the names the code uses: the
// internal result r (o_2 cancelled, p_2 completed, q_2 failed) and the public one (g_2, h, i_2).
package Y7

abstract class r

class o_2 : r()

class p_2(@JvmField val a: Response) : r() {
    class Response(@JvmField val a: Any?, @JvmField val c: Data?)
    class Data(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: Boolean)
}

class q_2(@JvmField val a: Throwable) : r()

abstract class Outcome

class g_2 private constructor() : Outcome() {
    companion object { @JvmField val a = g_2() }
}

class h(val intent: Any?, val paymentMethodId: String?, val last4: String?, val bankName: String?, val eligibleForIncentive: Boolean) : Outcome()

class i_2(val error: Throwable) : Outcome()
