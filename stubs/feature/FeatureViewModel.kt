// Stand-in for a Stripe SDK feature's view model, under the name the code uses: it keeps what it is
// built from.
package feature

class FeatureViewModel(
    val environment: Any?, val sessionManager: Any?, val logger: Any?, val storage: Any?, val savedStateHandle: Any?,
    val onResult: (Any?) -> Unit, val onEvent: (Any?) -> Unit, val onDismiss: () -> Unit,
)
