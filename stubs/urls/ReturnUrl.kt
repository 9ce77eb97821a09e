// Stand-in for the Stripe SDK's default return URL; only its type is used.
package urls

interface ReturnUrl
