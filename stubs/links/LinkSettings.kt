// Stand-in for the Stripe SDK's Link configuration; only its type is used.
package links

interface LinkSettings
