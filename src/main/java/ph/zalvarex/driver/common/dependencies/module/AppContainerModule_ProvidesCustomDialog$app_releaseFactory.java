package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what AppContainerModule provides, asking its providers for the inputs at each get(). */
public final class AppContainerModule_ProvidesCustomDialog$app_releaseFactory implements Factory {
  private final AppContainerModule module;

  private AppContainerModule_ProvidesCustomDialog$app_releaseFactory(AppContainerModule module) {
    this.module = module;
  }

  public static AppContainerModule_ProvidesCustomDialog$app_releaseFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesCustomDialog$app_releaseFactory(module);
  }

  @Override
  public Object get() {
    return module.providesCustomDialog();
  }
}
