package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;
import ph.zalvarex.driver.common.configs.SessionManager;

/** Hands out what AppContainerModule provides, asking its providers for the inputs at each get(). */
public final class AppContainerModule_ProvidesSessionManagerFactory implements Factory {
  private final AppContainerModule module;

  private AppContainerModule_ProvidesSessionManagerFactory(AppContainerModule module) {
    this.module = module;
  }

  public static AppContainerModule_ProvidesSessionManagerFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesSessionManagerFactory(module);
  }

  @Override
  public Object get() {
    return module.providesSessionManager();
  }
}
