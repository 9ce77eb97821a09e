// Stand-ins for the Stripe SDK's form elements and controllers, under the names the code uses:
// each keeps what it is built from. U_2 is a field identifier, T_2 makes one by name.
package c9

class U_2(val value: String)

object T_2 {
    fun a(value: String) = U_2(value)
}

class a1_2(val config: Any?, val showOptionalLabel: Boolean, val initialValue: String?, val overrideContentDescription: Any?, val defaults: Int)

class W0_2(val identifier: U_2, val controller: a1_2)

class X_2

class Z_2(val identifier: U_2, val controller: X_2)

class r(val label: Any?, val checked: Boolean)

class s_2(val identifier: U_2, val controller: r)

class C_2(val config: Any?, val initialValue: String?)

class w_2(val onlyShowCountryCodes: Set<String>?, val first: Any?, val second: Any?, val defaults: Int)

class x_2(val identifier: U_2, val controller: C_2)

class Section(val label: Int?, val fields: List<*>)

object z_2 {
    fun c(label: Int, fields: List<*>) = Section(label, fields)

    fun b(field: Any?, label: Int?) = Section(label, listOf(field))
}
