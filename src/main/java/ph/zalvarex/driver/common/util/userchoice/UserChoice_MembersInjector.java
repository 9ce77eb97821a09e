/*
 * Assigns UserChoice's two lateinit fields directly, one static method each; reading either before
 * it is set throws UninitializedPropertyAccessException.
 */
package ph.zalvarex.driver.common.util.userchoice;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

public final class UserChoice_MembersInjector {
  public static void injectSessionManager(UserChoice instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(UserChoice instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
