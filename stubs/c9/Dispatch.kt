// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package c9

interface K0_2 { val a: Any? }
interface T0_2 { fun a(): Any? }
interface P0_2 { fun a(): Any?; fun f(value: Any?) }
interface Y0_2 { val d: Any? }
class k1_2(val a: Int, val b: Int, val c: Boolean, val d: Any?)
class O_2(val a: Int, val b: Any?)

interface b_2 {
    val j: J
    val l: Fields
    val b: Any?
    val c: Any?
    val d: Any?

    interface J { val c: C }
    interface C { val i: I }
    interface I { fun r(country: String) }
    interface Fields { val b: Any?; val c: Any? }
}
