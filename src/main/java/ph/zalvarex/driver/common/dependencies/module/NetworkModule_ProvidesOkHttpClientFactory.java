/*
 * Wraps NetworkModule.providesOkHttpClient as a Factory: create keeps three providers, and each
 * get() fetches the context, the logging interceptor and the session manager from them, in that
 * order, and passes all three to the module.
 */
package ph.zalvarex.driver.common.dependencies.module;

import android.content.Context;
import di.provider.Factory;
import di.provider.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import ph.zalvarex.driver.common.configs.SessionManager;

/** Hands out what NetworkModule provides, asking its providers for the inputs at each get(). */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {
  private final NetworkModule module;
  private final Provider context;
  private final Provider httpLoggingInterceptor;
  private final Provider sessionManager;

  private NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider context, Provider httpLoggingInterceptor, Provider sessionManager) {
    this.module = module;
    this.context = context;
    this.httpLoggingInterceptor = httpLoggingInterceptor;
    this.sessionManager = sessionManager;
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider context, Provider httpLoggingInterceptor, Provider sessionManager) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, context, httpLoggingInterceptor, sessionManager);
  }

  @Override
  public Object get() {
    // The result is whatever the module builds. Where the Retrofit factory is given this factory
    // as its client provider, its cast to OkHttpClient.Builder requires the module to return a
    // builder, not a built client.
    return module.providesOkHttpClient((Context) context.get(), (HttpLoggingInterceptor) httpLoggingInterceptor.get(), (SessionManager) sessionManager.get());
  }
}
