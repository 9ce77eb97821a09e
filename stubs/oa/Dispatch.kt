// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package oa

interface g_2
object i_2 { val b: Any? = null }

class a_2 {
    var b: Any? = null

    companion object {
        fun a(builder: a_2, name: String, descriptor: Any?) {}
    }
}
