// Stand-in for a Stripe SDK component's injected provider, under the name the code uses.
package inject

interface TypedProvider : di.provider.Provider<Any?>
