// Stand-in for a Stripe SDK form case, under the name the code uses; only its type is used.

package cases

interface CaseRef
