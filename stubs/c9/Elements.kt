// Stand-ins for the Stripe SDK's form elements and controllers, under the names the code uses:
// each keeps what it is built from. U_2 is a field identifier, T_2 makes one by name; V0 is the one
// that may carry an address search button. An a1_2's a is its text field config, r's b whether it
// must be checked; s_2 and Z_2 show their identifier as a, and W0_2 is a P0_2 whose f keeps nothing.
package c9

class U_2(val value: String) {
    companion object {
        val V0 = U_2("line1")
    }
}

object T_2 {
    fun a(value: String) = U_2(value)
}

class a1_2(val a: Any?, val showOptionalLabel: Boolean, val initialValue: String?, val overrideContentDescription: Any?, val defaults: Int)

class W0_2(val identifier: U_2, val c: a1_2) : P0_2 {
    override fun a() = identifier

    override fun f(value: Any?) {}
}

class X_2

class Z_2(val a: U_2, val controller: X_2)

class r(val label: Any?, val checked: Boolean, val b: Boolean = false)

class s_2(val a: U_2, val controller: r)

class C_2(val config: Any?, val initialValue: String?)

class w_2(val onlyShowCountryCodes: Set<String>?, val first: Any?, val second: Any?, val defaults: Int)

class x_2(val identifier: U_2, val controller: C_2)

class Section(val label: Int?, val fields: List<*>)

object z_2 {
    fun c(label: Int, fields: List<*>) = Section(label, fields)

    fun b(field: Any?, label: Int?) = Section(label, listOf(field))
}
