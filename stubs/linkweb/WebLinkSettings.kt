// Stand-in for the Stripe SDK's web Link settings; only its type is used.
package linkweb

interface WebLinkSettings
