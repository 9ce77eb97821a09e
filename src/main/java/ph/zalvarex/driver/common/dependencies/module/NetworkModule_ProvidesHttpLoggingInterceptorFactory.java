package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

/** Hands out what NetworkModule provides, asking its providers for the inputs at each get(). */
public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory {
  private final NetworkModule module;

  private NetworkModule_ProvidesHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  @Override
  public Object get() {
    return module.providesHttpLoggingInterceptor();
  }
}
