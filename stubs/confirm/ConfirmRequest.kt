// Stand-in for the Stripe SDK's confirmation request, under the name the code uses.
package confirm

class ConfirmRequest(val activity: Any?, val confirmation: Any, val clientSecret: Any?, val extras: Any?, val billingDefaults: Any?)
