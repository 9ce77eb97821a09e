// Stand-in for the Stripe SDK's payment configuration provider; only its type is used.
package paymentconfig

interface ConfigurationProvider
