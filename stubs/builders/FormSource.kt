// Stand-in for a payment form builder.
package builders

fun interface FormSource {
    fun build(): Any?
}
