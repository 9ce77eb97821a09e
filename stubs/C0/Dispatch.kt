// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package C0

interface r

object a0_2 {
    fun e(coordinates: r): Any? = null
}
