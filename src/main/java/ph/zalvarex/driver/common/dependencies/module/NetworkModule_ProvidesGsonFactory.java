package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what NetworkModule provides, asking its providers for the inputs at each get(). */
public final class NetworkModule_ProvidesGsonFactory implements Factory {
  private final NetworkModule module;

  private NetworkModule_ProvidesGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvidesGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonFactory(module);
  }

  @Override
  public Object get() {
    return module.providesGson();
  }
}
