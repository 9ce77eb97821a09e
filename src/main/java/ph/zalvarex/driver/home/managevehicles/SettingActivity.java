/*
 * Shows the currency code from the session, lets the driver choose another through UserChoice, and
 * asks for confirmation before signing out or deleting the account. The confirmation hands
 * SettingDialogClickListener its dialog and a kind: 0 for sign out, 1 for delete account. A
 * successful answer to this activity's requests lands in onSuccess, which stops tracking, clears
 * the session and opens the welcome screen in a fresh task. UserChoice reports the chosen currency
 * back through onSuccessUserSelected, which updates the row.
 */
package ph.zalvarex.driver.home.managevehicles;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import app.tracking.TrackingScheduler;
import app.wellania.SettingDialogClickListener;
import callback.ApiCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.util.userchoice.UserChoiceSuccessResponse;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity;

/**
 * Settings: the currency, which the server and the session keep; sign out, and delete the account,
 * each of which asks first and ends on the welcome screen.
 */
public class SettingActivity extends CommonActivity implements ApiCallback, UserChoiceSuccessResponse {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public UserChoice userChoice;
    public Sqlite sqlite;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.app_activity_setting);
        // The alert dialog is built once here, and onFailure reuses it.
        dialog = commonMethods.getAlertDialog(this);
        ((TextView) findViewById(R.id.header)).setText(R.string.settings);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_currency)).setText(sessionManager.getCurrencyCode());
        // The activity is passed both as the context and as the receiver of onSuccessUserSelected.
        findViewById(R.id.rlt_currency).setOnClickListener(v -> userChoice.getUsersCurrency(this, apiService, this));
        // Kind 0 makes SettingDialogClickListener act as sign out.
        findViewById(R.id.tv_sign_out).setOnClickListener(v -> confirm(R.string.sign_out_confirm, R.string.sign_out, 0));
        // Kind 1 makes SettingDialogClickListener act as delete account.
        findViewById(R.id.tv_delete_account).setOnClickListener(v -> confirm(R.string.delete_account_confirm, R.string.delete_account, 1));
    }

    /** Asks before the action of SettingDialogClickListener's kind. */
    private void confirm(int message, int action, int kind) {
        Dialog confirm = CommonMethods.choiceDialog(this, message);
        // The allow button gets the action's string and the listener, which receives this dialog
        // and the kind.
        CommonMethods.setChoice(confirm, R.id.tv_allow, action, new SettingDialogClickListener(this, confirm, kind));
        // Cancel only dismisses, so nothing else happens.
        confirm.findViewById(R.id.tv_cancel).setOnClickListener(v -> confirm.dismiss());
        confirm.show();
    }

    /** The currency chosen, once the server and the session have it: the row shows its code. */
    @Override
    public void onSuccessUserSelected(String first_selected_data, String selection_from, String random_id) {
        ((TextView) findViewById(R.id.tv_currency)).setText(first_selected_data);
    }

    /** Signed out or deleted: tracking stops, the session goes and the welcome screen opens. */
    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // Tracking stops, since no driver is signed in after this.
        new TrackingScheduler(this).stopTracking();
        sessionManager.clearSession();
        Intent welcome = new Intent(this, SigninSignupHomeActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so back cannot return to
        // settings or other signed-in screens; finish() ends this one as well.
        welcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(welcome);
        finish();
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        // Failures go to the dialog built in onCreate.
        commonMethods.showFailure(this, dialog, jsonResp);
    }
}
