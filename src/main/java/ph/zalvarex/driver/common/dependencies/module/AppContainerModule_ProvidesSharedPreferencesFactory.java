/*
 * Wraps AppContainerModule.providesSharedPreferences as a Factory: create keeps the module and an
 * Application provider, and each get() fetches the Application again and asks the module to open
 * the preferences from it.
 */
package ph.zalvarex.driver.common.dependencies.module;

import android.app.Application;
import di.provider.Factory;
import di.provider.Provider;

/** Hands out what AppContainerModule provides, asking its providers for the inputs at each get(). */
public final class AppContainerModule_ProvidesSharedPreferencesFactory implements Factory {
  private final AppContainerModule module;
  private final Provider application;

  private AppContainerModule_ProvidesSharedPreferencesFactory(AppContainerModule module, Provider application) {
    this.module = module;
    this.application = application;
  }

  public static AppContainerModule_ProvidesSharedPreferencesFactory create(AppContainerModule module, Provider application) {
    return new AppContainerModule_ProvidesSharedPreferencesFactory(module, application);
  }

  @Override
  public Object get() {
    // Nothing is cached here, so each get() goes back to the module; the cast fails with a
    // ClassCastException if the provider yields anything but an Application.
    return module.providesSharedPreferences((Application) application.get());
  }
}
