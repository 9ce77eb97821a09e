/*
 * Sets the context field of an existing RunTimePermission from a provider, implementing Dagger's
 * MembersInjector. injectMembers calls get on the provider every time it runs and casts the result
 * to Context, so a provider of another type fails at injection.
 */
package ph.zalvarex.driver.common.helper;

import android.content.Context;

import dagger.MembersInjector;

import di.provider.Provider;

public final class RunTimePermission_MembersInjector implements MembersInjector<RunTimePermission> {
  private final Provider contextProvider;

  public RunTimePermission_MembersInjector(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RunTimePermission> create(Provider contextProvider) {
    return new RunTimePermission_MembersInjector(contextProvider);
  }

  public static void injectContext(RunTimePermission instance, Context context) {
    instance.context = context;
  }

  @Override
  public void injectMembers(RunTimePermission instance) {
    injectContext(instance, (Context) contextProvider.get());
  }
}
