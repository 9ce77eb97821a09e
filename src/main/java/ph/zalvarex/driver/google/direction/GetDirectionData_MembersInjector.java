/*
 * Supplies the SessionManager field of a GetDirectionData instance. injectMembers pulls one value
 * from the stored provider and assigns it through the static injectSessionManager, which other
 * code can also call directly.
 */
package ph.zalvarex.driver.google.direction;

import dagger.MembersInjector;

import ph.zalvarex.driver.common.configs.SessionManager;

import di.provider.Provider;

@SuppressWarnings("all")
public final class GetDirectionData_MembersInjector implements MembersInjector<GetDirectionData> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GetDirectionData_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GetDirectionData> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GetDirectionData_MembersInjector(sessionManagerProvider);
  }

  public static void injectSessionManager(GetDirectionData instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
  public void injectMembers(GetDirectionData instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

}
