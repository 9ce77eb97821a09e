// Stand-in for a Stripe SDK field validator, under the name the code uses; only its type is used.

package validation

interface Validator
