// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package B8

interface A_2 { fun a(event: s0_2) }
class s0_2(val a: m8.b_2)
interface D_2 { fun a(value: Any?): Any? }
