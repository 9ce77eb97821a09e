/*
 * Shows the rider's photo, checks that at least one star is given, and sends the stars and comment
 * for the session's trip id. A successful answer opens PaymentAmountPage unless the extra back is
 * 1, and this screen closes either way. A failed answer leaves the screen open with the server's
 * message, so the driver can submit again.
 */
package ph.zalvarex.driver.trips.rating;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.Gson;

import callback.ApiCallback;
import imageloader.ImageLoader;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * Rates the rider of the session's trip (the extra imgprofile their photo): stars and a comment,
 * sent to the server; then the trip's payment page, or back where the extra back (1) came from.
 */
public class Riderrating extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.app_activity_rider_rating);
        // The photo address comes from the imgprofile extra.
        ImageLoader.get().load(getIntent().getStringExtra("imgprofile")).into(findViewById(R.id.rider_image));
        findViewById(R.id.btn_submit).setOnClickListener(view -> submit());
    }

    private void submit() {
        // The rating is truncated, so 3.5 stars send 3 and half a star counts as 0, which is
        // refused below.
        int stars = (int) ((RatingBar) findViewById(R.id.rider_rating)).getRating();
        if (stars == 0) {
            commonMethods.showMessage(this, commonMethods.getAlertDialog(this), getString(R.string.error_msg_rating));
            return;
        }
        commonMethods.showProgressDialog(this);
        // The comment is sent as typed, even when empty.
        apiService.riderRating(sessionManager.getTripId(), stars,
            ((EditText) findViewById(R.id.rider_comment)).getText().toString()).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // With no back extra the default 0 applies, and the payment page follows.
        if (getIntent().getIntExtra("back", 0) != 1) {
            startActivity(new Intent(this, PaymentAmountPage.class));
        }
        // Finishing in both cases makes Back skip this screen.
        finish();
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // The progress dialog is hidden first, so a failed answer leaves the screen ready to
        // submit again.
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
