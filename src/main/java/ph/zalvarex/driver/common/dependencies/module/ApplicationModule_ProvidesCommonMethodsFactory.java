package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what ApplicationModule provides, asking its providers for the inputs at each get(). */
public final class ApplicationModule_ProvidesCommonMethodsFactory implements Factory {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesCommonMethodsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesCommonMethodsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCommonMethodsFactory(module);
  }

  @Override
  public Object get() {
    return module.providesCommonMethods();
  }
}
