package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what AppContainerModule provides, asking its providers for the inputs at each get(). */
public final class AppContainerModule_ProvidesRunTimePermissionFactory implements Factory {
  private final AppContainerModule module;

  private AppContainerModule_ProvidesRunTimePermissionFactory(AppContainerModule module) {
    this.module = module;
  }

  public static AppContainerModule_ProvidesRunTimePermissionFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesRunTimePermissionFactory(module);
  }

  @Override
  public Object get() {
    return module.providesRunTimePermission();
  }
}
