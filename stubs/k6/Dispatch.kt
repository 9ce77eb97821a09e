// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package k6

object e_2 {
    fun U(builder: j2.y_2, route: String, arguments: Any?, content: Any?, flags: Int) {}
}
