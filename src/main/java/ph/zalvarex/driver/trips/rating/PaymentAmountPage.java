package ph.zalvarex.driver.trips.rating;

import android.widget.TextView;

import callback.ApiCallback;
import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PaymentAmountPage extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;

    // Stand-ins until the payment page comes with the trip's end: what its payment button's click
    // (ClickDispatcher 15) reads, and the cash-collected answer it gets.
    public PaymentBinding binding;
    public boolean isInternetAvailable;
    public boolean cashCollectRequested;

    public static class PaymentBinding {
        public PaymentButtonLayout paymentButtonLayout;
    }

    public static class PaymentButtonLayout {
        public TextView paymentButton;
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
    }
}
