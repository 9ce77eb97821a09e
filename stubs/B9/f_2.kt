// Stand-in for the Stripe SDK's runtime exception, under the name the code uses.
package B9

class f_2(cause: Throwable) : RuntimeException(cause)
