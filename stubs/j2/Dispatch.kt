// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package j2

interface y_2
object J_2 { val o: Any? = null }
class f_2(val a: Any?)

class h {
    var c: Any? = null

    fun a(): Any? = c
}
