/*
 * Rings, pulses and counts down while a ride request waits for the driver. onCreate builds the
 * view binding by hand, fills the pickup and drop list, wires the ring tap
 * (RequestReceiveClickHandler kind 0) and the decline button (kind 1), then starts the pulse, a
 * RequestTimer ticking each second and the looping ringtone. updateCountdown turns the time left
 * into the ring's fill and the seconds shown, and at zero passes on to the decline handler.
 * onSuccess and onFailure answer the accept request; both dismiss progressDialog, which is not
 * assigned in this class, so whatever sends that request must set it first.
 */
package ph.zalvarex.driver.trips;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import app.pickdrop.PickDropAdapter;
import app.trips.callbacks.DelayedTask;
import app.trips.callbacks.PlayerCompletionListener;
import app.trips.callbacks.RequestReceiveClickHandler;
import app.trips.callbacks.ViewPreDrawListener;
import callback.ApiCallback;
import com.google.gson.Gson;
import home.tasks.DialogClickListener;
import io.github.krtkush.lineartimer.LinearTimerView;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import trip.RequestTimer;
import ui.binding.RequestReceiveBinding;

/**
 * An incoming ride request, opened by its push message (extras request_id, pickup_location,
 * drop_location and request_time in seconds): it rings and counts down on the ring; a tap on the
 * ring accepts it and opens the trip screen, decline or the end of the count returns home.
 */
public class RequestReceiveActivity extends CommonActivity implements ApiCallback {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public RequestReceiveBinding binding;
    /** Shows a message; its button returns home. */
    public AlertDialog dialog;
    public ProgressDialog progressDialog;
    public RequestTimer requestTimer;
    public RoundedLayout animationView;
    public MediaPlayer mediaPlayer;
    public boolean isAccepted;
    public String req_id;
    private long requestMillis;
    /** Stops the ringtone when the request runs out; any release of the ringtone cancels it. */
    private final Timer ringtoneTimer = new Timer(true);

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public boolean isOnline() {
        return commonMethods.isOnline(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: commonMethods, sessionManager and gson are used below but
        // are not assigned anywhere in this class.
        AppController.getAppComponent().inject(this);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.app_activity_request_receive, null);
        binding = new RequestReceiveBinding(root, root.findViewById(R.id.rounded_layout),
                root.findViewById(R.id.linear_timer), root.findViewById(R.id.countdown_text),
                root.findViewById(R.id.pick_drop_list), root.findViewById(R.id.decline_button));
        setContentView(binding.getRoot());
        // Because the dialog cannot be cancelled, its OK button (DialogClickListener kind 5) is
        // the only way out of a shown message.
        dialog = new AlertDialog.Builder(this).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 5)).create();
        Intent intent = getIntent();
        req_id = intent.getStringExtra("request_id");
        binding.pickDropList.setLayoutManager(new LinearLayoutManager(this));
        // The list always gets two rows, pickup first and drop second; either row is null when its
        // extra is absent.
        binding.pickDropList.setAdapter(new PickDropAdapter(this, new ArrayList<>(Arrays.asList(
                intent.getStringExtra("pickup_location"), intent.getStringExtra("drop_location")))));
        binding.linearTimer.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, 0));
        // The cast needs rounded_layout in the layout to be a RoundedLayout, or it throws
        // ClassCastException.
        animationView = (RoundedLayout) binding.roundedLayout;
        animationView.setOnClickListener(new RequestReceiveClickHandler(this, 0));
        binding.declineButton.setOnClickListener(new RequestReceiveClickHandler(this, 1));
        animationView.startAnimation();
        // request_time is in seconds, so "30" becomes 30000 ms; a missing or non-numeric value
        // makes parseLong throw and onCreate fail.
        requestMillis = Long.parseLong(intent.getStringExtra("request_time")) * 1000;
        requestTimer = new RequestTimer(this, requestMillis, 1000);
        requestTimer.startTimer();
        // This must follow the requestMillis assignment, because ringtone() schedules its stop
        // after requestMillis.
        mediaPlayer = ringtone();
    }

    /** The device's ringtone, playing until it is released or the request runs out; null if it can't play. */
    private MediaPlayer ringtone() {
        // The subclass makes every release also cancel ringtoneTimer. A cancelled Timer cannot be
        // reused, so each activity plays at most one ringtone.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public void release() {
                ringtoneTimer.cancel();
                super.release();
            }
        };
        try {
            player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            player.setLooping(true);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            return null;
        }
        player.setOnCompletionListener(new PlayerCompletionListener());
        player.start();
        ringtoneTimer.schedule(new DelayedTask(player, 0), requestMillis);
        return player;
    }

    /** Shows the time left; when none is left the request has run out and the screen goes home. */
    public void updateCountdown(long millisLeft) {
        ((LinearTimerView) binding.linearTimer).setPreFillAngle(360f * (requestMillis - millisLeft) / requestMillis);
        // Seconds are rounded up, so 1500 ms shows 2, 1 ms shows 1, and only 0 shows 0. The ring
        // fills in proportion: with 15000 of 30000 ms left it is at 180°.
        binding.countdownText.setText(String.valueOf((millisLeft + 999) / 1000));
        // This needs the timer to report exactly zero; the request then runs out through the same
        // handler as the decline button.
        if (millisLeft == 0) {
            new RequestReceiveClickHandler(this, 1).onClick(binding.root);
        }
    }

    /** The request is this driver's trip: the trip screen opens with it. */
    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        progressDialog.dismiss();
        isAccepted = true;
        TripDetailsModel tripDetails = gson.fromJson(data, TripDetailsModel.class);
        // The trip id comes from the first rider in the details, so the list must not be empty.
        sessionManager.setTripId(String.valueOf(tripDetails.getRiderDetails().get(0).getTripId()));
        sessionManager.setTrip(true);
        // RiderProfilePage reads this extra with getSerializableExtra, so TripDetailsModel travels
        // as a Serializable.
        startActivity(new Intent(this, RequestAcceptActivity.class).putExtra("riderDetails", tripDetails));
        // Finishing keeps Back from returning to the ringing request.
        finish();
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        progressDialog.dismiss();
        // When offline, the generic internet error is shown instead of the server's status
        // message.
        String message = jsonResp.isOnline() ? jsonResp.getStatusMsg() : getString(R.string.Interneterror);
        commonMethods.showMessage(this, dialog, message);
    }

    @Override
    protected void onDestroy() {
        // mediaPlayer is null when the ringtone could not play; release also cancels the stop
        // timer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
