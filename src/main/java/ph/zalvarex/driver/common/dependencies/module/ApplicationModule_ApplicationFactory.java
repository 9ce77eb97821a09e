package ph.zalvarex.driver.common.dependencies.module;

import di.provider.Factory;

/** Hands out what ApplicationModule provides, asking its providers for the inputs at each get(). */
public final class ApplicationModule_ApplicationFactory implements Factory {
  private final ApplicationModule module;

  private ApplicationModule_ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }

  @Override
  public Object get() {
    return module.application();
  }
}
