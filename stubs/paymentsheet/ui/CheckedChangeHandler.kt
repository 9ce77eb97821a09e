// Stand-in for a Stripe SDK checkbox callback, under the name the code uses; only its type is used.

package paymentsheet.ui

interface CheckedChangeHandler
