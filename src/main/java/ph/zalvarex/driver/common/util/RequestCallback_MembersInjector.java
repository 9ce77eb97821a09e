/*
 * Sets each of RequestCallback's four dependencies straight on its field, one static method per
 * field, so those fields must stay visible to this package. Nothing here checks for null or for a
 * field already set, and each call overwrites the field.
 */
package ph.zalvarex.driver.common.util;

import android.content.Context;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class RequestCallback_MembersInjector {
  public static void injectJsonResp(RequestCallback instance, JsonResponse jsonResp) {
    instance.jsonResp = jsonResp;
  }

  public static void injectContext(RequestCallback instance, Context context) {
    instance.context = context;
  }

  public static void injectApiService(RequestCallback instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(RequestCallback instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
