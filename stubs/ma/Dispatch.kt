// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package ma

interface e_2 {
    val a_3: Named

    interface Named { fun c(): String }
}
