// Stand-in for a Stripe SDK component's injected provider, under the name the code uses.
package providers

interface CaseProvider : di.provider.Provider<Any?>
