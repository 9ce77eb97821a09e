// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package w0

object c_2 {
    fun U(item: Any?): List<Any?> = listOf(item)
}
