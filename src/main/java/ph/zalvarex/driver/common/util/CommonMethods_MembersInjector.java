/*
 * Fills the session manager and Gson fields of an existing CommonMethods, implementing Dagger's
 * MembersInjector. injectMembers pulls one value from each stored provider, casts it, and passes
 * it to a static inject method that only assigns the field; those static methods can also be
 * called directly.
 */
package ph.zalvarex.driver.common.util;

import com.google.gson.Gson;

import dagger.MembersInjector;

import ph.zalvarex.driver.common.configs.SessionManager;

import di.provider.Provider;

public final class CommonMethods_MembersInjector implements MembersInjector<CommonMethods> {
  private final Provider sessionManagerProvider;

  private final Provider gsonProvider;

  public CommonMethods_MembersInjector(Provider sessionManagerProvider, Provider gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommonMethods> create(Provider sessionManagerProvider, Provider gsonProvider) {
    return new CommonMethods_MembersInjector(sessionManagerProvider, gsonProvider);
  }

  public static void injectSessionManager(CommonMethods instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(CommonMethods instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Session manager is set before Gson, and each provider's get runs again on every call to this
   * method.
   */
  @Override
  public void injectMembers(CommonMethods instance) {
    injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    injectGson(instance, (Gson) gsonProvider.get());
  }
}
