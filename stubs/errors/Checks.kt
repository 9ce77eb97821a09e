// Stand-in for Compose's internal check helper, under the name the code uses.
package errors

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
