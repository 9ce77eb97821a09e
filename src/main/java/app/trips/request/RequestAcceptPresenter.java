package app.trips.request;

import androidx.lifecycle.MutableLiveData;

import callback.ApiCallback;
import okhttp3.RequestBody;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * The trip screen's calls for the session's trip, made where the driver is (the session's current
 * position); each answer, success or failure, becomes the value of liveData, which the screen
 * observes.
 */
public class RequestAcceptPresenter implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();

    public RequestAcceptPresenter() {
        AppController.getAppComponent().inject(this);
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }

    public void arriveNow() {
        apiService.arriveNow(sessionManager.getTripId(), sessionManager.getAccessToken())
            .enqueue(new RequestCallback(Enums.REQ_ARRIVE_NOW, this));
    }

    public void beginTrip() {
        apiService.beginTrip(sessionManager.getTripId(), sessionManager.getCurrentLatitude(),
            sessionManager.getCurrentLongitude(), sessionManager.getAccessToken())
            .enqueue(new RequestCallback(Enums.REQ_BEGIN_TRIP, this));
    }

    /** Ends the trip after distance kilometres, with the extra fee and its reason and the trip's map image. */
    public void endTrip(float distance, String extraFee, String extraFeeReason, RequestBody mapImage) {
        apiService.endTrip(sessionManager.getTripId(), sessionManager.getCurrentLatitude(),
            sessionManager.getCurrentLongitude(), String.valueOf(distance), sessionManager.getAccessToken(),
            extraFee, extraFeeReason, mapImage)
            .enqueue(new RequestCallback(Enums.REQ_END_TRIP, this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        liveData.setValue(jsonResp);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        liveData.setValue(jsonResp);
    }
}
