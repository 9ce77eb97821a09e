/*
 * Sends payment analytics events through an executor. It also holds a lazily built card range
 * repository, made by ProviderSwitch case 0, which uses this object for its application context
 * and event reporting.
 */
package app.payment

import analytics.AnalyticsRequestFactory
import android.content.Context
import api.AnalyticsExecutor
import com.stripe.android.networking.PaymentAnalyticsEvent

class PaymentAnalytics(
        context: Context,
        val analyticsExecutor: AnalyticsExecutor
) {

    val appContext: Context = context.applicationContext

    val lazyConfig: Lazy<Any?> = lazy(ProviderSwitch(this, 0))

    constructor(context: Context): this(context, AnalyticsExecutor())

    /**
     * Each call builds a new request factory for the given key.
     */
    fun sendAnalyticsEvent(event: PaymentAnalyticsEvent, publishableKey: String) {
        val request = AnalyticsRequestFactory.createRequest(
            AnalyticsRequestFactory(appContext, publishableKey, emptySet()),
            event, null, null, null, null, 62
        )
        analyticsExecutor.execute(request)
    }
}
