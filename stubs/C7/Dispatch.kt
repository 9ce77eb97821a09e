// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package C7

object s1_2 { val t: Any? = null }
