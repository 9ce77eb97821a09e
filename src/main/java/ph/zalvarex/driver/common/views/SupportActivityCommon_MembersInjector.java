/*
 * Fills three fields of a SupportActivityCommon once it exists: the inherited CommonActivity
 * field, a CommonMethods and a SessionManager. create and the constructor only store the
 * providers. Values are fetched from them only when injectMembers runs.
 */
package ph.zalvarex.driver.common.views;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

import dagger.MembersInjector;
import di.provider.Provider;

@SuppressWarnings("all")
public final class SupportActivityCommon_MembersInjector implements MembersInjector<SupportActivityCommon> {
  private final Provider<SessionManager> localProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The first and third parameters have the same type, so swapping them compiles but fills the
   * wrong fields.
   */
  public SupportActivityCommon_MembersInjector(Provider<SessionManager> localProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.localProvider = localProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SupportActivityCommon> create(
      Provider<SessionManager> localProvider, Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SupportActivityCommon_MembersInjector(localProvider, 
        commonMethodsProvider, 
        sessionManagerProvider);
  }

  public static void injectCommonMethods(SupportActivityCommon instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(SupportActivityCommon instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
  public void injectMembers(SupportActivityCommon instance) {
    // The inherited field is delegated to CommonActivity's static setter so that this injector
    // does not duplicate it.
    CommonActivity_MembersInjector.injectLocal(instance, localProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

}
