/*
 * Lists the payout methods through PayPalEmailAdapter, which also handles making a method primary
 * or removing it. The list is requested in onResume rather than onCreate, so coming back from the
 * bank or PayPal screens refreshes it, and the raw answer goes straight to the adapter's
 * showDetails. Adding a bank account starts BankDetailsActivity with an empty BankDetailsModel;
 * adding PayPal starts at the address screen.
 */
package ph.zalvarex.driver.home.payouts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.ui.click.ClickDispatcher;
import callback.ApiCallback;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.BankDetailsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayPalEmailAdapter;

/**
 * The driver's payout methods, listed again each time the screen shows, and the ways to add a
 * bank account or a PayPal email (its address first).
 */
public class PayoutBankDetailsActivity extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public Gson gson;
    public SessionManager sessionManager;
    public UserChoice userChoice;

    public PayPalEmailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.activity_payout_bank_details);
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(R.string.payout_methods);
        header.backButton.setOnClickListener(new ClickDispatcher(this, 10));
        RecyclerView list = findViewById(R.id.rv_payout_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity for its strings and dialogs and injects its own services.
        adapter = new PayPalEmailAdapter(this);
        list.setAdapter(adapter);
        findViewById(R.id.btn_add_bank).setOnClickListener(view -> startActivity(
                new Intent(this, BankDetailsActivity.class).putExtra("bankdetailsModel", new BankDetailsModel())));
        findViewById(R.id.btn_add_paypal).setOnClickListener(view ->
                startActivity(new Intent(this, PayoutAddressDetailsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both callbacks hide the progress dialog, so each resume shows it until the answer
        // arrives.
        commonMethods.showProgressDialog(this);
        apiService.getPayoutDetails(sessionManager.getAccessToken()).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // The adapter parses payout_list from the answer itself and rebuilds its rows.
        adapter.showDetails(data);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // A new alert dialog is built for each failure.
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
