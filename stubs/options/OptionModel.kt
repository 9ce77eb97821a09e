// Stand-in for a Stripe SDK option row model, under the name the code uses; only its type is used.

package options

interface OptionModel
