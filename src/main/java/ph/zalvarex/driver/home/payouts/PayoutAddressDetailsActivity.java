/*
 * Collects a PayPal payout address and hands it to PayoutEmailActivity as a HashMap extra; the
 * only request it makes is for the country list. fetchCountries requests that list, and onSuccess
 * parses country_list and opens UserChoice's country chooser. The chooser's pick comes back
 * through onSuccessUserSelected, which sets the visible name and countryCode. next reads the
 * fields in FIELDS order, stops at the first blank one, and finishes this screen once the email
 * screen starts.
 */
package ph.zalvarex.driver.home.payouts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import callback.ApiCallback;
import handlers.PayoutAddressClickListener;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.util.userchoice.UserChoiceSuccessResponse;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayoutCountry;
import util.ClickGuard;

/**
 * The address of a PayPal payout: street, city, state, postal code and a country from the
 * chooser (the server's countries, fetched once). Next goes on to the email with the address.
 */
public class PayoutAddressDetailsActivity extends CommonActivity implements ApiCallback, UserChoiceSuccessResponse {
    /** The address's fields with the parameter names the server takes, and their labels. */
    private static final int[] FIELDS = {R.id.et_address, R.id.et_city, R.id.et_state, R.id.et_postal_code, R.id.tv_country};
    /**
     * NAMES[i] and LABELS[i] belong to FIELDS[i]; the three arrays must keep the same length and
     * order, or next pairs a value with the wrong name or label.
     */
    private static final String[] NAMES = {"address1", "city", "state", "postal_code", "country"};
    private static final int[] LABELS = {R.string.address, R.string.city, R.string.state, R.string.postal_code, R.string.country};

    public ApiService apiService;
    public CommonMethods commonMethods;
    public Gson gson;
    public SessionManager sessionManager;
    public UserChoice userChoice;

    public long lastClickTime;
    public List<PayoutCountry> countryList = new ArrayList<>();
    /** The chosen country's code, which the server takes. */
    private String countryCode = "";
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.activity_payout_address_details);
        // One dialog is made at creation and reused for each message this screen shows.
        dialog = commonMethods.getAlertDialog(this);
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(R.string.payout_address);
        header.backButton.setOnClickListener(new PayoutAddressClickListener(this, 1));
        findViewById(R.id.tv_country).setOnClickListener(new PayoutAddressClickListener(this, 0));
        findViewById(R.id.btn_next).setOnClickListener(view -> next());
    }

    /** The countries from the server, for the chooser. */
    public void fetchCountries() {
        commonMethods.showProgressDialog(this);
        apiService.getPayoutCountries(sessionManager.getAccessToken()).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // The answer's country_list array becomes a fixed-size list that replaces the earlier one.
        countryList = Arrays.asList(gson.fromJson(gson.fromJson(data, JsonObject.class).get("country_list"), PayoutCountry[].class));
        userChoice.getCountryListForPayouts(this, countryList, Enums.USER_CHOICE_COUNTRY, this);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        ClickGuard.clickEnabled = true;
        commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg());
    }

    @Override
    public void onSuccessUserSelected(String countryName, String type, String code) {
        ((TextView) findViewById(R.id.tv_country)).setText(countryName);
        // The code, not the shown name, is what reaches the server.
        countryCode = code;
    }

    /** Reports the first empty field, or goes on to the email with the address. */
    private void next() {
        HashMap<String, String> address = new HashMap<>();
        for (int i = 0; i < FIELDS.length; i++) {
            String value = ((TextView) findViewById(FIELDS[i])).getText().toString().trim();
            // A blank or whitespace-only field stops the loop and names that field's label, e.g.
            // an empty city shows the city label followed by the required text; the fields after
            // it aren't checked.
            if (value.isEmpty()) {
                commonMethods.showMessage(this, dialog, getString(LABELS[i]) + " " + getString(R.string.required));
                return;
            }
            address.put(NAMES[i], value);
        }
        // The loop stored the country's visible name under "country"; this replaces it with
        // countryCode, the value the chooser handed back.
        address.put("country", countryCode);
        // HashMap is Serializable, so the whole map travels as one extra that PayoutEmailActivity
        // reads back as payout_address.
        startActivity(new Intent(this, PayoutEmailActivity.class).putExtra("payout_address", address));
        // This screen finishes, so back from the email screen doesn't return here.
        finish();
    }
}
