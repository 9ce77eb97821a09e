/*
 * onResume asks for the owe amount each time the screen shows, including on return from the
 * payment page, and pay asks for a payment. Both answers reach the same onSuccess, told apart by
 * their request code. defaultEditTextString is the state the two share: the owe answer sets it to
 * the currency symbol and puts it before the amount field's text, and pay strips that many
 * characters before sending. The payment answer only opens its page.
 */
package ph.zalvarex.driver.home.fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.watchers.FieldTextWatcher;
import callback.ApiCallback;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.common.views.PaymentWebViewActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.PayToAdminBinding;

/**
 * What the driver owes the service, asked again each time the screen shows, and an amount to pay
 * after the currency's prefix: the server opens a payment, whose page the payment screen shows.
 */
public class PayToAdminActivity extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
    /** The amount field's fixed prefix. */
    public String defaultEditTextString = "";
    public PayToAdminBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.activity_pay_to_admin);
        binding = new PayToAdminBinding(findViewById(R.id.ll_pay_to_admin), findViewById(R.id.et_amount));
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(R.string.pay_to_admin);
        header.backButton.setOnClickListener(view -> onBackPressed());
        ((EditText) binding.input).addTextChangedListener(new FieldTextWatcher(this, 1));
        findViewById(R.id.btn_pay).setOnClickListener(view -> pay());
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonMethods.showProgressDialog(this);
        // The request code lets the shared onSuccess tell this answer from the payment's.
        apiService.getOweAmount(sessionManager.getAccessToken()).enqueue(new RequestCallback(Enums.REQ_OWE_AMOUNT, this));
    }

    /** Opens a payment of the amount typed after the prefix. */
    private void pay() {
        // With the prefix "$" and the field "$ 100", substring(1) is " 100", and trim sends "100".
        String amount = ((EditText) binding.input).getText().toString().substring(defaultEditTextString.length()).trim();
        commonMethods.showProgressDialog(this);
        apiService.payToAdmin(sessionManager.getAccessToken(), amount).enqueue(new RequestCallback(Enums.REQ_PAY_TO_ADMIN, this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        try {
            JSONObject answer = new JSONObject(data);
            if (jsonResp.getRequestCode() == Enums.REQ_PAY_TO_ADMIN) {
                // The return keeps the owe-amount branch from running on a payment answer.
                startActivity(new Intent(this, PaymentWebViewActivity.class).putExtra("payment_url", answer.getString("payment_url")));
                return;
            }
            // The typed text is cut with the old prefix before the prefix is replaced. With the
            // field "$100" and the prefix "$", it keeps "100", and a new symbol "€" then gives
            // "€100". On the first answer the prefix is empty, so the whole field is kept.
            String typed = ((EditText) binding.input).getText().toString().substring(defaultEditTextString.length());
            defaultEditTextString = answer.getString("currency_symbol");
            ((TextView) findViewById(R.id.tv_owe_amount)).setText(getString(R.string.owe_amount, defaultEditTextString + answer.getString("owe_amount")));
            ((EditText) binding.input).setText(defaultEditTextString + typed);
        } catch (JSONException e) {
            // A malformed answer is only logged; the progress dialog is already hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // A new alert dialog is made for each failure.
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
