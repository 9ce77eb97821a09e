package app.trips.request;

import callback.ApiCallback;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * Holds what the app component injects, and takes the answers of the trip screen's requests; its
 * screen and the handling of those answers come with the trip issue.
 */
public class RequestAcceptPresenter implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;

    public SessionManager sessionManager() {
        return sessionManager;
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
    }
}
