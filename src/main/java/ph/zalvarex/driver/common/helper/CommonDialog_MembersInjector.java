/*
 * Fills the two injectable fields of a CommonDialog. Each method sets one field and leaves the
 * other alone, so both must be called for a full injection.
 */
package ph.zalvarex.driver.common.helper;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

public final class CommonDialog_MembersInjector {
  public static void injectSessionManager(CommonDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(CommonDialog instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
