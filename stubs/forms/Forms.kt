// Stand-ins for Stripe SDK form state and actions, under the names the code uses; only their types are used.

package forms

interface FormAction

interface FormState
