/*
 * Builds the Retrofit networking stack by hand: a Gson that maps camelCase fields to snake_case
 * JSON names, an OkHttp builder with logging, network and auth-token interceptors, a Retrofit over
 * both, and the ApiService proxy. Callers chain the providers, passing the Gson and builder into
 * providesRetrofitService, then its Retrofit into providesApiService.
 */
package ph.zalvarex.driver.common.dependencies.module

import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.dependencies.interceptors.AuthTokenInterceptor
import ph.zalvarex.driver.common.dependencies.interceptors.NetworkInterceptor
import ph.zalvarex.driver.home.interfaces.ApiService

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

class NetworkModule(private val mBaseUrl: String) {

    fun providesGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor{
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logging
    }

    fun providesOkHttpClient(context: Context, httpLoggingInterceptor: HttpLoggingInterceptor,
                             sessionManager: SessionManager): OkHttpClient.Builder{
        val httpClient = OkHttpClient.Builder()
        // Connecting and reading may each wait up to 120 seconds before the call fails with a
        // timeout.
        httpClient.connectTimeout(120, TimeUnit.SECONDS)
        httpClient.readTimeout(120, TimeUnit.SECONDS)
        // Interceptors run in the order added, so the logger sees each request before
        // NetworkInterceptor and AuthTokenInterceptor handle it.
        httpClient.addInterceptor(httpLoggingInterceptor)
        httpClient.addInterceptor(NetworkInterceptor(context))
        httpClient.addInterceptor(AuthTokenInterceptor(sessionManager))
        return httpClient
    }

    fun providesRetrofitService(okHttpClient: OkHttpClient.Builder,
                             gson: Gson): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient.build())
            .baseUrl(mBaseUrl)
            .build()
    }

    fun providesApiService(retrofit: Retrofit): ApiService {
        return retrofit.create()
    }
}
