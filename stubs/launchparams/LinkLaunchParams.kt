// Stand-in for the Stripe SDK's Link launch parameters, under the name the code uses.
package launchparams

class LinkLaunchParams(val email: String, val sessionContext: Any?)
