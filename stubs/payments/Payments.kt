// Stand-ins for Stripe SDK payment selection state, under the names the code uses; only their types are used.

package payments

interface PaymentSelection

interface PaymentState
