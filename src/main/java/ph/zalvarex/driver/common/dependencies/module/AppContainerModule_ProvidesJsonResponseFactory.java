package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what AppContainerModule provides, asking its providers for the inputs at each get(). */
public final class AppContainerModule_ProvidesJsonResponseFactory implements Factory {
  private final AppContainerModule module;

  private AppContainerModule_ProvidesJsonResponseFactory(AppContainerModule module) {
    this.module = module;
  }

  public static AppContainerModule_ProvidesJsonResponseFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesJsonResponseFactory(module);
  }

  @Override
  public Object get() {
    return module.providesJsonResponse();
  }
}
