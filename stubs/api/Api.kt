// Stand-ins for the Stripe SDK's request options, app info and analytics executor; the executor
// keeps the requests it would send, for no service is reached here.
package api

class RequestOptions(val kind: Int, val apiKey: String, val account: String?)

class AnalyticsExecutor {
    val sent = ArrayList<Any>()
    fun execute(request: Any) { sent.add(request) }
}

class ContextSource(val context: android.content.Context)

class AppInfoParams(
    val packageManager: android.content.pm.PackageManager, val packageInfo: android.content.pm.PackageInfo?,
    val packageName: String, val configSupplier: forms.ConfigSupplier, val contextSupplier: forms.ConfigSupplier,
)

interface LauncherProvider : di.provider.Provider<Any?>
