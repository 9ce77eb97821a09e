// Stand-in for the Stripe SDK's API keys, under the name the code uses.
package credentials

class ApiKeys(val apiKey: String, val accountId: String?)
