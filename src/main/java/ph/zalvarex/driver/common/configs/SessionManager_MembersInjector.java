/*
 * Assigns SessionManager's sharedPreferences from outside the class; every SessionManager get and
 * put reads that field.
 */
package ph.zalvarex.driver.common.configs;

import android.content.SharedPreferences;

public final class SessionManager_MembersInjector {
  public static void injectSharedPreferences(SessionManager instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
