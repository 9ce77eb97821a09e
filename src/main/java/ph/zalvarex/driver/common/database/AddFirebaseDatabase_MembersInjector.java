/*
 * Assigns AddFirebaseDatabase's sessionManager and commonMethods from outside. tripNode and
 * removeDriverFromGeofire read sessionManager, so it must be set before either of them runs.
 */
package ph.zalvarex.driver.common.database;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

public final class AddFirebaseDatabase_MembersInjector {
  public static void injectSessionManager(AddFirebaseDatabase instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(AddFirebaseDatabase instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
