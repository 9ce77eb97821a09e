// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package V6

enum class a_2 { Edit }
class b_2(val a: a_2, val b: Any?)
