/*
 * Supplies the Application given at construction, which AppController passes as itself at start,
 * and a new CommonMethods on each providesCommonMethods call.
 */
package ph.zalvarex.driver.common.dependencies.module;

import android.app.Application;

import ph.zalvarex.driver.common.util.CommonMethods;

public final class ApplicationModule {
  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  public Application application() {
    return application;
  }

  public CommonMethods providesCommonMethods() {
    return new CommonMethods();
  }
}
