// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package k

object a_2 {
    fun t(name: String, kind: Any?, elements: Array<oa.g_2>): Any? = null
}
