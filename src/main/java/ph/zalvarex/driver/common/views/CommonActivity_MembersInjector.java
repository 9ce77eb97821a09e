/*
 * Sets the inherited SessionManager field of a CommonActivity once it has been built.
 * injectMembers asks the provider for a value on every call and hands it to the static
 * injectLocal, which writes the field directly.
 */
package ph.zalvarex.driver.common.views;

import ph.zalvarex.driver.common.configs.SessionManager;

import dagger.MembersInjector;
import di.provider.Provider;

@SuppressWarnings("all")
public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<SessionManager> localProvider;

  public CommonActivity_MembersInjector(Provider<SessionManager> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<CommonActivity> create(
      Provider<SessionManager> localProvider) {
    return new CommonActivity_MembersInjector(localProvider);
  }

  /**
   * Static so that the payment and support activity injectors can reuse it to set this inherited
   * field on their own instances.
   */
  public static void injectLocal(CommonActivity instance, SessionManager local) {
    instance.local = local;
  }
  public void injectMembers(CommonActivity instance) {
    injectLocal(instance, localProvider.get());
  }

}
