/*
 * Static setters, each of which assigns one injected dependency to the matching public YourTrips
 * field. They must have run before YourTrips uses a field, which is why onCreate calls the
 * injection first.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class YourTrips_MembersInjector {
  public static void injectCommonMethods(YourTrips instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(YourTrips instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(YourTrips instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(YourTrips instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(YourTrips instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
