// Stand-in for a Stripe SDK on/off setting, under the name the code uses.
package modes

enum class ToggleMode { ENABLED, DISABLED }
