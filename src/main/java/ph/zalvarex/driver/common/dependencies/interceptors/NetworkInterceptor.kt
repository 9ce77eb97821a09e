package ph.zalvarex.driver.common.dependencies.interceptors

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Fails a request at once when the device has no connection, instead of waiting for a time-out. */
class NetworkInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}
