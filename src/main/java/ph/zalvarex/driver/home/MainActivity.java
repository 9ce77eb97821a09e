/*
 * Drives the home screen from the session store and the server's answers. onCreate injects
 * dependencies, wires the online switch, the location dialog and the drawer, fills the name and
 * status from stored values, then launches four start-up tasks in the lifecycle scope. Answers
 * return to onSuccess by request code: the status answer rewrites the stored status and amounts,
 * the profile answer the name, and the online-update answer starts or stops tracking. The stored
 * driver status is the shared state that the views, the overlay bubble and the tracking decision
 * all read.
 */
package ph.zalvarex.driver.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;

import app.payment.ProviderSwitch;
import app.tracking.TrackingScheduler;
import callback.ApiCallback;
import home.tasks.ActivityResultDispatcher;
import home.tasks.DelayedDeviceStatusUpdate;
import home.tasks.DelayedDriverStatusCheck;
import home.tasks.DelayedMainTask;
import home.tasks.DelayedPayoutCheck;
import home.tasks.DelayedProfileFetch;
import home.tasks.DrawerStateListener;
import home.tasks.MainActivityClickListener;
import home.tasks.SettingsDialogClickListener;
import home.tasks.SwipeAnimationListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.AddFirebaseDatabase;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.Enums;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.common.views.SupportActivityCommon;
import ph.zalvarex.driver.home.fragments.Referral.ShowReferralOptionsActivity;
import ph.zalvarex.driver.home.fragments.payment.PayToAdminActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.home.managevehicles.ManageVehicles;
import ph.zalvarex.driver.home.managevehicles.SettingActivity;
import ph.zalvarex.driver.home.paymentstatement.PaymentStatementActivity;
import ph.zalvarex.driver.home.payouts.PayoutBankDetailsActivity;
import ph.zalvarex.driver.home.service.FloatingWidgetService;
import ph.zalvarex.driver.trips.tripsdetails.YourTrips;
import ui.binding.BindingHolder;
import ui.binding.HomeBinding;
import ui.binding.StatusPanelView;

/**
 * The home screen: the driver's status and the switch that takes them online and offline, the
 * start-up calls to the server, the location permissions, and the drawer.
 */
public class MainActivity extends CommonActivity implements ApiCallback {
    /**
     * Nothing here assigns these; onCreate uses them right after the app component's inject call,
     * so that call must fill them before any other step.
     */
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public Sqlite sqlite;

    /** The pending location-settings resolution, started when the driver agrees to turn GPS on. */
    public Status GPSCallbackStatus;
    public android.content.Context mContext;

    public HomeBinding binding;
    public AlertDialog dialog;
    public LabeledSwitch labeledSwitch;
    public AddFirebaseDatabase addFirebaseDatabase;
    public TrackingScheduler trackingServiceListener;
    /** Asks for location all the time. */
    public Dialog locationAllowDialog;
    public Animation navigationAnimation;
    /**
     * Screen width in pixels, read once in onCreate; it sets where the navigation animation ends.
     */
    public int screenWidth;
    public boolean isInternetAvailable;
    public boolean isInternetOn;
    /**
     * Request code for the foreground location request; onRequestPermissionsResult handles only
     * this code.
     */
    public final int locationRequestCode = 1;
    public final int backgroundLocationRequestCode = 3;
    /**
     * Built on the first getSnackbar call from ProviderSwitch with code 5 and kept for later
     * calls; until then nothing is created.
     */
    private final Lazy<Object> snackbar = LazyKt.lazy(new ProviderSwitch(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: commonMethods and sessionManager are read below, in getAlertDialog,
        // showDriverName and refreshStatusViews.
        AppController.getAppComponent().inject(this);
        mContext = this;
        binding = HomeBinding.inflate(getLayoutInflater());
        // The content view must be set before the findViewById calls for the drawer entries below,
        // which would otherwise return null.
        setContentView(binding.getRoot());
        dialog = commonMethods.getAlertDialog(this);
        addFirebaseDatabase = new AddFirebaseDatabase();
        trackingServiceListener = new TrackingScheduler(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        labeledSwitch = binding.appBar.statusLayout.onlineSwitch;
        labeledSwitch.setOnClickListener(new MainActivityClickListener(this, 9));
        // Its Allow button runs listener 5, and its Cancel button, relabelled Settings, runs
        // listener 6.
        locationAllowDialog = CommonMethods.choiceDialog(this, R.string.location_permission_allow);
        CommonMethods.setChoice(locationAllowDialog, R.id.tv_allow, R.string.allow, new MainActivityClickListener(this, 5));
        CommonMethods.setChoice(locationAllowDialog, R.id.tv_cancel, R.string.settings, new MainActivityClickListener(this, 6));

        binding.root.addDrawerListener(new DrawerStateListener(this, 0));
        View navigation = ((StatusPanelView) ((BindingHolder) binding.toolbarLayout).statusPanelView).imgNavigation;
        navigation.setOnClickListener(v -> binding.root.openDrawer(binding.drawer));
        // Slides horizontally from x=5 to screenWidth−150 pixels with no vertical move; on a
        // 1080-pixel-wide screen that is 5 to 930.
        navigationAnimation = new TranslateAnimation(5f, screenWidth - 150f, 0f, 0f);
        navigationAnimation.setAnimationListener(new SwipeAnimationListener(this, 0));
        navigation.startAnimation(navigationAnimation);
        findViewById(R.id.drawer_header).setOnClickListener(new MainActivityClickListener(this, 4));
        findViewById(R.id.tv_permissions).setOnClickListener(new MainActivityClickListener(this, 2));
        findViewById(R.id.tv_rider_app).setOnClickListener(new MainActivityClickListener(this, 0));
        // Shows stored values at once; the profile and status answers in onSuccess overwrite them
        // when the server replies.
        showDriverName();
        refreshStatusViews();

        // Each task gets its own coroutine, so none waits for another; the lifecycle scope cancels
        // any still running at destroy.
        launch(new DelayedDriverStatusCheck(this)::run);
        launch(new DelayedProfileFetch(this)::run);
        launch(new DelayedDeviceStatusUpdate(this)::run);
        launch(new DelayedMainTask(this)::run);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the home screen is visible the bubble is not needed; onUserLeaveHint starts it
        // again when the driver leaves.
        stopService(new Intent(this, FloatingWidgetService.class));
    }

    /** An online driver who leaves the app keeps its bubble over other apps, where allowed. */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Only the exact stored value Online counts; any other status, null included, leaves the
        // bubble off, as does a missing overlay permission.
        if ("Online".equals(sessionManager.getDriverStatus()) && Settings.canDrawOverlays(this)) {
            startService(new Intent(this, FloatingWidgetService.class));
        }
    }

    /** Runs a start-up task in the screen's lifecycle scope. */
    private void launch(Function1<Continuation<? super Unit>, Object> task) {
        // The lambda hands launch's continuation to the task; DEFAULT start schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, (scope, continuation) -> task.invoke(continuation));
    }

    /** Opens the screen of a drawer entry (the entries' onClick in the layout). */
    public void openDrawerEntry(View entry) {
        int id = entry.getId();
        // Ids are tested in order; any entry not listed here opens SupportActivityCommon.
        Class<?> screen = id == R.id.tv_settings ? SettingActivity.class
            : id == R.id.tv_manage_vehicles ? ManageVehicles.class
            : id == R.id.tv_referral ? ShowReferralOptionsActivity.class
            : id == R.id.tv_your_trips ? YourTrips.class
            : id == R.id.tv_pay_statements ? PaymentStatementActivity.class
            : id == R.id.tv_payout ? PayoutBankDetailsActivity.class
            : id == R.id.tv_pay_to_admin ? PayToAdminActivity.class
            : SupportActivityCommon.class;
        startActivity(new Intent(this, screen));
        binding.root.d();
    }

    public HomeBinding binding() {
        return binding;
    }

    public CommonMethods getCommonMethods() {
        return commonMethods;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /** The background-location rationale, on the location dialog's window. */
    public Snackbar getSnackbar() {
        // The lazy value is cast on each call, so ProviderSwitch with code 5 must yield a
        // Snackbar.
        return (Snackbar) snackbar.getValue();
    }

    public boolean hasLocationPermission() {
        // Only fine location is checked; coarse alone counts as not granted.
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasBackgroundLocationPermission() {
        // Below Android Q background location comes with foreground location, so the check passes
        // there without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            || checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationRequestCode) {
            // An empty result, as on a cancelled request, is false; each entry must be granted, so
            // [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The combined answer goes to dispatcher 0 as if it were an activity result.
            new ActivityResultDispatcher(this, 0).onActivityResult(granted);
        }
    }

    /** Location was refused: the driver can open the app's settings or leave it for now. */
    public void onPermissionDenied() {
        Dialog denied = CommonMethods.choiceDialog(this, R.string.location_permission_denied);
        // Here the Allow button becomes Settings and runs listener 1; Cancel keeps its label and
        // runs listener 0; both get the dialog.
        CommonMethods.setChoice(denied, R.id.tv_allow, R.string.settings, new SettingsDialogClickListener(this, denied, 1));
        denied.findViewById(R.id.tv_cancel).setOnClickListener(new SettingsDialogClickListener(this, denied, 0));
        denied.show();
    }

    /** The switch, the status text and its colour, and the note, as the stored status says. */
    public void refreshStatusViews() {
        boolean online = "Online".equals(sessionManager.getDriverStatus());
        // Derived only from the stored status, so callers set the status in the session first; any
        // value but Online shows offline.
        labeledSwitch.setOn(online);
        TextView statusText = binding.appBar.statusLayout.statusText;
        statusText.setText(online ? R.string.online : R.string.offline);
        statusText.setTextColor(getColor(online ? R.color.cabme_app_yellow : R.color.cabme_app_white));
        binding.statusMessage.setText(online ? R.string.home_online_note : R.string.home_offline_note);
    }

    /** Sends the stored status to the server; its answer starts or stops location tracking. */
    public void syncDriverStatus() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the stored status, not the switch's position; whoever flips the switch must store
        // the new status before calling this.
        params.put("user_type", sessionManager.getType());
        params.put("token", sessionManager.getAccessToken());
        params.put("status", sessionManager.getDriverStatus());
        // The answer arrives asynchronously in onSuccess or onFailure, tagged REQ_UPDATE_ONLINE.
        apiService.updateDriverStatus(params).enqueue(new RequestCallback(Enums.REQ_UPDATE_ONLINE, this));
    }

    private void showDriverName() {
        // trim drops the space when a name part is empty: first name Ana with an empty last name
        // gives Ana.
        binding.driverName.setText((sessionManager.getFirstName() + " " + sessionManager.getLastName()).trim());
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        // Hidden for every answer, before parsing, so a malformed body still clears the progress
        // dialog.
        commonMethods.hideProgressDialog();
        JSONObject answer;
        try {
            answer = new JSONObject(data);
        } catch (org.json.JSONException e) {
            // A body that isn't a JSON object is dropped silently: no stored value or view
            // changes.
            return;
        }
        int requestCode = jsonResp.getRequestCode();
        if (requestCode == Enums.REQ_DRIVER_STATUS) {
            // Missing keys fall back to Offline for the status and 0 for both amounts.
            sessionManager.setDriverStatus(answer.optString("driver_status", "Offline"));
            sessionManager.setOweAmount(answer.optString("owe_amount", "0"));
            sessionManager.setPayoutLimit(answer.optString("payout_limit", "0"));
            // The driver pays the admin from the drawer while they owe.
            findViewById(R.id.tv_pay_to_admin).setVisibility(
                Double.parseDouble(sessionManager.getOweAmount()) > 0 ? View.VISIBLE : View.GONE);
            refreshStatusViews();
            // The payout check is launched only after a status answer, in its own coroutine.
            launch(new DelayedPayoutCheck(this)::run);
        } else if (requestCode == Enums.REQ_DRIVER_PROFILE) {
            sessionManager.setFirstName(answer.optString("first_name"));
            sessionManager.setLastName(answer.optString("last_name"));
            sessionManager.setProfileImage(answer.optString("profile_image"));
            showDriverName();
        } else if (requestCode == Enums.REQ_UPDATE_ONLINE) {
            // Decided from the stored status, not from this answer, which is only parsed.
            boolean online = "Online".equals(sessionManager.getDriverStatus());
            if (online && !Settings.canDrawOverlays(this)) {
                // Online without overlay permission: listener 8 runs with a null view, before
                // tracking starts.
                new MainActivityClickListener(this, 8).onClick(null);
            }
            sessionManager.setGeoFireUpdatedWhenOnline(online);
            if (online) {
                trackingServiceListener.startTracking();
            } else {
                trackingServiceListener.stopTracking();
                // Going offline also removes the driver's entry from GeoFire after tracking stops.
                addFirebaseDatabase.removeDriverFromGeofire(this);
            }
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.showFailure(this, dialog, jsonResp);
    }
}
