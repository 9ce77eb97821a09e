// Stand-ins for the Stripe SDK's API client, its provider, the analytics request factory and the
// payment registry handler; no service is reached here.
package analytics

import android.content.Context

class ApiClient(val context: Context, val keySupplier: Any, vararg val options: Any?)

class AnalyticsRequestFactory(val context: Context, val publishableKey: String, val defaultProductUsage: Set<String>) {
    class Request(val factory: AnalyticsRequestFactory, val event: Any)

    companion object {
        @JvmStatic fun createRequest(factory: AnalyticsRequestFactory, event: Any, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int) = Request(factory, event)
    }
}

interface ApiClientProvider : di.provider.Provider<Any?>

class RegistryHandler(val kind: Int, val registry: dagger.Lazy<*>, val returnUrl: urls.ReturnUrl)
