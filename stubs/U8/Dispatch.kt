// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package U8

interface H1_2 { val d: Any? }
interface F_2 { val e: Any? }
interface Q { val p: Enum<*> }
