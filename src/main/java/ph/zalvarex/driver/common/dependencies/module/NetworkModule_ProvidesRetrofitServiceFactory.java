/*
 * Wraps NetworkModule.providesRetrofitService as a Factory: each get() fetches the HTTP client and
 * the Gson instance from their providers and asks the module for a Retrofit built from them.
 */
package ph.zalvarex.driver.common.dependencies.module;

import com.google.gson.Gson;
import di.provider.Factory;
import di.provider.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hands out what NetworkModule provides, asking its providers for the inputs at each get(). */
public final class NetworkModule_ProvidesRetrofitServiceFactory implements Factory {
  private final NetworkModule module;
  private final Provider okHttpClient;
  private final Provider gson;

  private NetworkModule_ProvidesRetrofitServiceFactory(NetworkModule module, Provider okHttpClient, Provider gson) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.gson = gson;
  }

  public static NetworkModule_ProvidesRetrofitServiceFactory create(NetworkModule module, Provider okHttpClient, Provider gson) {
    return new NetworkModule_ProvidesRetrofitServiceFactory(module, okHttpClient, gson);
  }

  @Override
  public Object get() {
    // The client provider must yield an OkHttpClient.Builder, not a built OkHttpClient. Otherwise
    // this cast throws a ClassCastException before the module is called.
    return module.providesRetrofitService((OkHttpClient.Builder) okHttpClient.get(), (Gson) gson.get());
  }
}
