// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package Y9

object s_2 {
    fun a0(text: String, other: String?, ignoreCase: Boolean) = text.equals(other, ignoreCase)
}
