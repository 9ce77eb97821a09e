// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package U6

interface d0_2
interface a0_2 : d0_2
interface b0_2 : d0_2
interface c0_2 : d0_2

interface Z_2 : d0_2 {
    val c: String?
    val u: Any?

    companion object {
        fun c(vararg fields: Any?): Z_2 = fields[0] as Z_2
    }
}

interface X_2 {
    val Y: Sink

    interface Sink { fun a(event: Any?) }
}
