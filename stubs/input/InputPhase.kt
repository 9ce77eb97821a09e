// Stand-in for the Stripe SDK's inline sign-up phase, under the name the code uses.

package input

enum class InputPhase { InputtingPrimaryField, InputtingRemainingFields }
