package ph.zalvarex.driver.common.dependencies.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ph.zalvarex.driver.common.configs.SessionManager

/** Sends the signed-in driver's access token with every request, once there is one. */
class AuthTokenInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionManager.accessToken
        if (token.isEmpty()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
