package ph.zalvarex.driver.common.dependencies.interceptors

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import ph.zalvarex.driver.common.util.CommonMethods

/** Fails a request at once when the device has no connection, instead of waiting for a time-out. */
class NetworkInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!CommonMethods.isConnected(context)) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}
