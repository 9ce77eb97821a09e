// Stand-ins for the Stripe SDK's form specs, under the names the code uses: each spec keeps its
// identifier or settings, and those that build their own element make a text field or a static
// text (g2_2) from them. E1_2 names the fields a placeholder stands for; H_2's b holds the
// entries that a typed name is matched against (none here).
package U8

import c9.U_2
import c9.W0_2
import c9.a1_2

enum class E1_2 { Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry, SepaMandate }

class g2_2(val text: Any?, val argument: Any?)

class k_2(val value: Any?)

class f_2(val value: Any?)

class J0_2

class s_2(val value: Any?, val merchantName: String?)

class H_2(val identifier: U_2, val config: Any?, val initialValue: String?, val b: List<Any?> = emptyList())

object N_2 {
    val a = Any()
}

class c2_2(val identifier: U_2, val controller: c9.C_2)

class B0(val a: String, val b: String)

class o_2

class Y0_2

class Z0_2(val identifier: U_2, val controller: a1_2)

class DropdownLabel(val a_3: Int)

class FieldFactory(val identifier: U_2) {
    fun a(initialValues: Map<*, *>): Any = W0_2(identifier, a1_2(null, false, initialValues[identifier] as String?, null, 10))
}

class TextFactory(val text: Int) {
    fun a(merchantName: String?): Any = g2_2(text, merchantName)

    fun a(first: String?, second: String?): Any = g2_2(text, listOf(first, second))
}

sealed class S0_2

class w1_2(val c: FieldFactory) : S0_2()

sealed class FieldSpec(identifier: U_2) : S0_2() {
    private val factory = FieldFactory(identifier)

    fun a(initialValues: Map<*, *>) = factory.a(initialValues)
}

class I0_2(identifier: U_2) : FieldSpec(identifier)

class A1_2(identifier: U_2) : FieldSpec(identifier)

class f2_2(identifier: U_2) : FieldSpec(identifier)

class d_2(val identifier: U_2) : S0_2() {
    fun a(initialValues: Map<*, *>, shippingValues: Map<U_2, String?>): List<Any?> =
        listOf(FieldFactory(identifier).a(shippingValues + initialValues))
}

class P1_2(val c: TextFactory) : S0_2()

class k0_2(val c: TextFactory) : S0_2()

class k1_2(val c: TextFactory) : S0_2()

class F1_2(val b: E1_2) : S0_2()

class j2_2(val a: Any?, val b: Any?) : S0_2()

class n_2(val a: Any?) : S0_2()

class i_2(val a: Any?) : S0_2()

class K0_2 : S0_2()

class r1_2(private val text: Int) : S0_2() {
    fun a(merchantName: String?): Any = g2_2(text, merchantName)
}

class v_2(val a: Any?) : S0_2()

class y_2(val a: U_2, val b: U_2) : S0_2()

class B_2(val a: U_2) : S0_2()

class M_2(val a: U_2) : S0_2()

class x1_2 : S0_2()

class r(val a: U_2) : S0_2()

class c1_2(val a: U_2) : S0_2()

class h1_2(val a: Any?) : S0_2()

class E0_2(val a: U_2, val b: DropdownLabel, val c: List<B0>) : S0_2()

class n0_2(val a: U_2, val b: Set<String>?) : S0_2()
