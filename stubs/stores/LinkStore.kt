// Stand-in for the Stripe SDK's Link account store; only its type is used.
package stores

interface LinkStore
