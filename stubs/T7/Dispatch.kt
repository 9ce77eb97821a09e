// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package T7

interface w_2 { fun d(): Boolean }
interface u_2 { val a: Any? }

class r {
    companion object { val b = r() }
}
