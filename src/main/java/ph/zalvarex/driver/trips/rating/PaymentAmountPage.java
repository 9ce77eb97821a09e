/*
 * Shows the fare of the session's trip and records cash collection, with both server answers
 * arriving through the same callbacks. onCreate shows progress and asks for the invoice of
 * sessionManager's trip id. onSuccess tells the two answers apart by request code: the
 * cash-collected answer sets the flag and relabels the button, and any other answer is parsed as
 * the invoice. The payment button's behaviour belongs to ClickDispatcher kind 15. Each answer
 * hides the progress dialog.
 */
package ph.zalvarex.driver.trips.rating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.click.ClickDispatcher;
import callback.ApiCallback;
import com.google.gson.Gson;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * The payment page at the session's trip's end: the fare the server worked out, line by line, and
 * the payment button (ClickDispatcher 15). Once the server has the cash collected, the button
 * closes the trip and goes home.
 */
public class PaymentAmountPage extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public PaymentBinding binding;
    public boolean isInternetAvailable;
    /** Set once the server has the cash collected, so that it is not sent again. */
    public boolean cashCollectRequested;

    /** The page's views (layout app_activity_payment_amount). */
    public static class PaymentBinding {
        public final TextView fareLines;
        public final TextView totalAmount;
        public final PaymentButtonLayout paymentButtonLayout;

        /**
         * root is the window's decor view, so these lookups search the whole page.
         */
        PaymentBinding(View root) {
            fareLines = root.findViewById(R.id.fare_lines);
            totalAmount = root.findViewById(R.id.total_amount);
            // The payment button is looked up only within payment_button_layout's subtree.
            paymentButtonLayout = new PaymentButtonLayout(root.findViewById(R.id.payment_button_layout));
        }
    }

    /** The bar that holds the payment button. */
    public static class PaymentButtonLayout {
        public final TextView paymentButton;

        PaymentButtonLayout(View root) {
            paymentButton = root.findViewById(R.id.payment_button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.app_activity_payment_amount);
        // This must follow setContentView, or the decor view holds none of these views.
        binding = new PaymentBinding(getWindow().getDecorView());
        binding.paymentButtonLayout.paymentButton.setOnClickListener(new ClickDispatcher(this, 15));
        commonMethods.showProgressDialog(this);
        apiService.getInvoice(sessionManager.getTripId()).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // Only this request code marks the cash-collected answer; every other success goes to the
        // invoice parsing below.
        if (jsonResp.getRequestCode() == Enums.REQ_CASH_COLLECTED) {
            cashCollectRequested = true;
            binding.paymentButtonLayout.paymentButton.setText(R.string.done);
            return;
        }
        try {
            JSONObject invoice = new JSONObject(data);
            String currency = invoice.getString("currency_symbol");
            // The invoice must carry currency_symbol, an invoice array of key and value pairs, and
            // total_fare.
            JSONArray lines = invoice.getJSONArray("invoice");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                // The newline goes before every line except the first, so two lines give
                // "line1\nline2" with no trailing break.
                text.append(i == 0 ? "" : "\n").append(getString(R.string.invoice_line, line.getString("key"), currency, line.getString("value")));
            }
            binding.fareLines.setText(text);
            binding.totalAmount.setText(getString(R.string.amount, currency, invoice.getString("total_fare")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // Each failure shows the server's message in a new alert dialog from commonMethods.
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
