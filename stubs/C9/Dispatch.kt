// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package C9

interface a_2
interface e_2

object m_2 {
    fun F0(list: List<*>): Any? = list.firstOrNull()
    fun f1(items: Iterable<*>): Set<*> = items.toSet()
}
