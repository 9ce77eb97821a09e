/*
 * Checks the email as it is typed through a FieldTextWatcher on emailText, and runs updateEmail
 * once at creation so Submit starts in the right state. sendEmail merges the payout_address map,
 * the session token, the method paypal and the trimmed email into one UpdatePayoutDetails request.
 * Success closes the screen; failure shows the server's message and leaves the screen open.
 */
package ph.zalvarex.driver.home.payouts;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.ui.click.ClickDispatcher;
import app.watchers.FieldTextWatcher;
import callback.ApiCallback;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * The PayPal email that payouts go to, sent with the address the screen was started with
 * (payout_address) as a new payout method; the email is checked as it is typed.
 */
public class PayoutEmailActivity extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;

    public EditText emailText;
    public View submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.activity_payout_email);
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(R.string.payout_email);
        header.backButton.setOnClickListener(new ClickDispatcher(this, 11));
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(view -> sendEmail());
        emailText = findViewById(R.id.et_email);
        emailText.addTextChangedListener(new FieldTextWatcher(this, emailText));
        // An empty field fails the pattern, so Submit starts disabled and no error is shown.
        updateEmail();
    }

    /** Re-checks the typed email: an address that is not valid gets the field's error, and can't be sent. */
    public void updateEmail() {
        String email = emailText.getText().toString().trim();
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // An empty field gets no error, so a blank form isn't marked wrong; e.g. "a@b" fails the
        // pattern (it has no dot after the @) and shows the message, while clearing the field
        // removes it.
        emailText.setError(valid || email.isEmpty() ? null : getString(R.string.error_msg_email));
        submitButton.setEnabled(valid);
    }

    private void sendEmail() {
        HashMap<String, String> params = new HashMap<>();
        // This is the address map from PayoutAddressDetailsActivity; without it, the request
        // carries only the token, the method and the email.
        Map<String, String> address = (Map<String, String>) getIntent().getSerializableExtra("payout_address");
        if (address != null) {
            params.putAll(address);
        }
        // These puts come after the address, so they replace any address entry that has the same
        // key.
        params.put("token", sessionManager.getAccessToken());
        params.put("payout_method", "paypal");
        params.put("email", emailText.getText().toString().trim());
        commonMethods.showProgressDialog(this);
        apiService.UpdatePayoutDetails(params).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // On success the screen closes, and the screen beneath it shows again.
        finish();
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
