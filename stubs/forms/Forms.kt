// Stand-ins for Stripe SDK form state and actions and a configuration supplier, under the names
// the code uses.

package forms

interface FormAction

interface FormState

class ConfigSupplier(val source: Any, val kind: Int)
