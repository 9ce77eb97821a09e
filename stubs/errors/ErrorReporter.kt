// Stand-in for the Stripe SDK's error reporter.
package errors

interface ErrorReporter {
    fun reportError(error: Throwable)
}
