// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package h8

class e_2(val a: Any?, val b: Int)
interface F_2
class y_2(val a: Any?, val b: String, val c: Any?)
