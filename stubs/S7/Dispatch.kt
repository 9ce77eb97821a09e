// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package S7

interface n_2 {
    val d: Sink

    interface Sink { fun a(value: o8.t_2) }
}
