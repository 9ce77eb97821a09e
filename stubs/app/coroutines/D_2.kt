// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package app.coroutines

object D_2 {
    fun y(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Any? = null
}
