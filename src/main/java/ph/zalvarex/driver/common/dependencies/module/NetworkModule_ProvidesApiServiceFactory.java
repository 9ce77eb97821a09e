/*
 * Wraps NetworkModule.providesApiService as a Factory: each get() asks the Retrofit provider for
 * an instance and hands it to the module, so the service is built from whatever Retrofit that
 * provider returns.
 */
package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;
import di.provider.Provider;
import retrofit2.Retrofit;

/** Hands out what NetworkModule provides, asking its providers for the inputs at each get(). */
public final class NetworkModule_ProvidesApiServiceFactory implements Factory {
  private final NetworkModule module;
  private final Provider retrofit;

  private NetworkModule_ProvidesApiServiceFactory(NetworkModule module, Provider retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static NetworkModule_ProvidesApiServiceFactory create(NetworkModule module, Provider retrofit) {
    return new NetworkModule_ProvidesApiServiceFactory(module, retrofit);
  }

  @Override
  public Object get() {
    // The provider's value must be a Retrofit, or the cast throws a ClassCastException.
    return module.providesApiService((Retrofit) retrofit.get());
  }
}
