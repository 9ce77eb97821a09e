// Stand-in for the Stripe SDK's Link module, under the name the code uses.
package linkmodule

class LinkModule(val kind: Int)
