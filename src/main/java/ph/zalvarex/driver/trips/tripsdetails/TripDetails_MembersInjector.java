/*
 * Static setters, each of which assigns one injected dependency to the matching public field of a
 * TripDetails. TripDetails reads apiService, gson and commonMethods after its injection call in
 * onCreate, so those setters must have run by then.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class TripDetails_MembersInjector {
  public static void injectSessionManager(TripDetails instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(TripDetails instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  /**
   * The service set here is the one that TripDetails.onCreate enqueues the trip request on.
   */
  public static void injectApiService(TripDetails instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(TripDetails instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(TripDetails instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDbHelper(TripDetails instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
