// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package a9

enum class m_2 {
    PostalCode, Name;

    val a_3: Any? get() = name

    companion object { val T0: Any get() = entries }
}

interface c_2 { fun e(key: String?, resources: Any?): Boolean }
