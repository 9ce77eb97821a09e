/*
 * Fills a spinner with the server's cancel reasons and handles the answers to this screen's
 * requests through one pair of ApiCallback methods. onCreate builds the views and the listeners,
 * shows a progress dialog and asks for the reasons. Both callbacks hide that dialog first.
 * onSuccess tells the answers apart by request code: the cancel answer gets a blocking message,
 * and any other is read as the reasons list. The public fields and getters expose the session, the
 * dialog and the views.
 */
package ph.zalvarex.driver.trips;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import app.trips.callbacks.CancelTripClickListener;
import app.trips.callbacks.EmptyCheckTextWatcher;
import app.trips.callbacks.SpinnerSelectionListener;
import callback.ApiCallback;
import home.tasks.DialogClickListener;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.cancel.CancelReasonModel;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * Cancelling the session's trip: the server's reasons in the spinner after the prompt, and the
 * driver's own words; CancelTripClickListener sends them (1) or closes the screen (0). Once the
 * server has cancelled the trip, its message's OK (DialogClickListener 4) clears the trip from the
 * session and opens home.
 */
public class CancelYourTripActivity extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public boolean isOnline;
    public String otherReason = "";
    /** The spinner's entries: the prompt, then the server's reasons. */
    public final ArrayList<CancelReasonModel> reasons = new ArrayList<>();
    public Binding binding;
    /**
     * One alert dialog, made once and reused for every failure message.
     */
    private AlertDialog dialog;
    private ArrayAdapter<CancelReasonModel> reasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.cancel_trip);
        dialog = commonMethods.getAlertDialog(this);
        // This has to follow setContentView, because findViewById can only find views once the
        // layout is set.
        binding = new Binding(findViewById(R.id.cancel_comments), findViewById(R.id.cancel_reasons));
        // The prompt has a null id and sits at index 0. The server's reasons are appended after
        // it, so index 0 never holds a server reason.
        reasons.add(new CancelReasonModel(null, getString(R.string.select_reason)));
        // The adapter wraps the same list, so changing reasons and calling notifyDataSetChanged
        // updates the spinner without a new adapter.
        reasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasons);
        binding.spinner.setAdapter(reasonAdapter);
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener());
        binding.editText.addTextChangedListener(new EmptyCheckTextWatcher());
        findViewById(R.id.cancel_close).setOnClickListener(new CancelTripClickListener(this, 0));
        findViewById(R.id.cancel_submit).setOnClickListener(new CancelTripClickListener(this, 1));
        // Both onSuccess and onFailure hide this dialog.
        commonMethods.showProgressDialog(this);
        apiService.getCancelReasons().enqueue(new RequestCallback(Enums.REQ_CANCEL_REASONS, this));
    }

    public CommonMethods getCommonMethods() {
        return commonMethods;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // Every answer other than the cancel answer falls through and is read as the reasons list.
        if (jsonResp.getRequestCode() == Enums.REQ_CANCEL_TRIP) {
            // The message can't be cancelled, so its OK button is the only way on.
            new AlertDialog.Builder(this).setMessage(jsonResp.getStatusMsg()).setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogClickListener(this, 4)).show();
            return;
        }
        try {
            // The array is turned back into a string for Gson. If cancel_reasons is missing or the
            // JSON is malformed, JSONException is caught and the spinner keeps only the prompt.
            reasons.addAll(Arrays.asList(gson.fromJson(new JSONObject(data).getJSONArray("cancel_reasons").toString(), CancelReasonModel[].class)));
            reasonAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // The same path covers a failed reasons fetch and a failed cancel, and both show the
        // server's status message.
        commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg());
    }

    /** The driver's words and the reasons' spinner. */
    public static final class Binding {
        public final FontEditText editText;
        public final Spinner spinner;

        Binding(FontEditText editText, Spinner spinner) {
            this.editText = editText;
            this.spinner = spinner;
        }
    }
}
