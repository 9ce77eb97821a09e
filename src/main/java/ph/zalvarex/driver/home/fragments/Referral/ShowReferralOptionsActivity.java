/*
 * onCreate wires the back arrow and the copy and share buttons to ReferralOptionsClickListener,
 * told apart by 2, 0 and 1, then asks for the referral details. onSuccess stores the code and the
 * message in public fields and fills both lists through showReferrals. onFailure tells a lost
 * connection from a server error; the no-internet alert's retry repeats the request, and its OK
 * closes the screen. A progress dialog covers each request, and both callbacks hide it.
 */
package ph.zalvarex.driver.home.fragments.Referral;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ApiCallback;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonKeys;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.CompletedOrPendingReferrals;
import ph.zalvarex.driver.home.interfaces.ApiService;
import referral.ReferralAdapter;
import referral.ReferralOptionsClickListener;

/**
 * The driver's referral code, to copy or share with its message, and the friends who signed up
 * with it: those still to complete their trips, and those done or expired.
 */
public class ShowReferralOptionsActivity extends CommonActivity
        implements ApiCallback, CommonMethods.INoInternetCustomAlertCallback {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;

    /**
     * Empty until the details arrive.
     */
    public String mReferralCode = "";
    public String mReferralMessage = "";
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.app_activity_show_referral_options);
        dialog = commonMethods.getAlertDialog(this);
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(R.string.referral);
        header.backButton.setOnClickListener(new ReferralOptionsClickListener(this, 2));
        findViewById(R.id.btn_copy).setOnClickListener(new ReferralOptionsClickListener(this, 0));
        findViewById(R.id.btn_share).setOnClickListener(new ReferralOptionsClickListener(this, 1));
        getReferralDetails();
    }

    private void getReferralDetails() {
        commonMethods.showProgressDialog(this);
        // The token identifies the driver whose code and referrals come back.
        apiService.getReferralDetails(sessionManager.getAccessToken()).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        JsonObject details = gson.fromJson(data, JsonObject.class);
        mReferralCode = details.get("referral_code").getAsString();
        mReferralMessage = details.get("referral_message").getAsString();
        ((TextView) findViewById(R.id.tv_referral_code)).setText(mReferralCode);
        ((TextView) findViewById(R.id.tv_referral_message)).setText(mReferralMessage);
        // Both lists go through showReferrals; the CommonKeys value tells ReferralAdapter which of
        // the two it draws.
        showReferrals(R.id.rv_pending, details, "pending_referrals", CommonKeys.incompleteReferralArray);
        showReferrals(R.id.rv_completed, details, "completed_referrals", CommonKeys.completedReferralArray);
    }

    private void showReferrals(int listId, JsonObject details, String key, int kind) {
        // The TypeToken carries the full List<CompletedOrPendingReferrals> type, which Gson needs
        // because a list's element type is erased at runtime.
        List<CompletedOrPendingReferrals> referrals = gson.fromJson(details.get(key),
                new TypeToken<List<CompletedOrPendingReferrals>>() {}.getType());
        RecyclerView list = findViewById(listId);
        // Each RecyclerView needs its own layout manager; one cannot be shared between the two
        // lists.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ReferralAdapter(this, referrals, kind));
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // Only a failure with no connection offers a retry; a server error just shows its message.
        if (!jsonResp.isOnline()) {
            commonMethods.showNoInternetAlert(this, this);
        } else {
            commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg());
        }
    }

    @Override
    public void onRetryClicked() {
        // Repeats the whole request, progress dialog included.
        getReferralDetails();
    }

    /** Without a connection there is nothing to show: the screen closes. */
    @Override
    public void onOkClicked() {
        finish();
    }
}
