/*
 * Sets the SessionManager and CommonMethods fields of a SupportAdapter from two providers. The
 * adapter is not handled as an activity, so no inherited field is filled here.
 */
package ph.zalvarex.driver.common.views;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

import dagger.MembersInjector;
import di.provider.Provider;

@SuppressWarnings("all")
public final class SupportAdapter_MembersInjector implements MembersInjector<SupportAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public SupportAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<SupportAdapter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new SupportAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider);
  }

  public static void injectSessionManager(SupportAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(SupportAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
  /**
   * Each call fetches fresh values from the providers. Whether repeated injection reuses an object
   * depends on those providers.
   */
  public void injectMembers(SupportAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

}
