package ph.zalvarex.driver.trips;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import androidx.databinding.DataBindingUtil;
import app.tracking.LocationUploader;
import app.tracking.TripState;
import app.trips.callbacks.ArrivalDirectionsCoroutine;
import app.trips.callbacks.DelayedTask;
import app.trips.callbacks.ExtraFeeDialogClickListener;
import app.trips.callbacks.FetchDirectionsTask;
import app.trips.callbacks.GpsUpdateReceiver;
import app.trips.callbacks.LocationSettingsCallback;
import app.trips.callbacks.NavigationAppClickListener;
import app.trips.callbacks.OtpKeyListener;
import app.trips.callbacks.OtpTextWatcher;
import app.trips.callbacks.RequestAcceptClickListener;
import app.trips.callbacks.RequestAcceptDialogListener;
import app.trips.callbacks.RequestAcceptDismissListener;
import app.trips.callbacks.RequestResponseObserver;
import app.trips.callbacks.ResumeDistanceCheckCoroutine;
import app.trips.callbacks.StaticMapCoroutine;
import app.trips.request.RequestAcceptPresenter;
import app.vehicles.BindingViewHolder;
import app.wellania.VehicleSelectionClickListener;
import handlers.MultiTargetHandler;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.RequestBody;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonKeys;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.google.direction.DirectionDataModel;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;
import ph.zalvarex.driver.home.datamodel.StepsClass;
import ph.zalvarex.driver.home.datamodel.Toll_reasons;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;
import ph.zalvarex.driver.home.datamodel.UserLocationModel;
import ph.zalvarex.driver.home.map.GpsService;
import ui.binding.RiderItemBindingImpl;
import ui.binding.TripActivityBinding;

/**
 * The trip screen, opened with the accepted trip's details in the extra riderDetails (the session
 * holds the trip's id): the rider, the route on the map from the driver to the pickup and, once the
 * trip has begun, to the drop; the navigation apps; and the swipe button that tells the server the
 * driver has arrived, begun and ended the trip. The server's answers come back through the
 * presenter's live data to RequestResponseObserver. While the trip runs, the screen measures the
 * distance driven between the locations it is given. The trip begins once the driver has entered
 * the rider's code; an extra fee (a toll or other) can be added before the end, which goes to the
 * server with the trip's map image.
 */
public class RequestAcceptActivity extends CommonActivity implements OnMapReadyCallback, ImageCompressAsyncTask.ImageListener {
    /** Whether the toll reasons show in the extra fee dialog, in place of its form. */
    public static boolean isTollViewVisible;
    private static final long ROUTE_REFRESH_MILLIS = 30_000;
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public RequestAcceptPresenter viewModel;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public TripActivityBinding binding;
    public AlertDialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Sqlite database;
    public final BottomSheetBehavior<View> mBottomSheetBehavior = new BottomSheetBehavior<>();

    public TripDetailsModel tripDetails;
    public int riderPosition;
    private Toll_reasons tollReasons;

    public GoogleMap googleMap;
    public DirectionDataModel directionDataModel;
    /** The route's time in seconds. */
    public String routeDuration;
    public final ArrayList<StepsClass> stepPoints = new ArrayList<>();
    public final ArrayList<LatLng> routePoints = new ArrayList<>();
    public Polyline routePolyline;
    public boolean isPolylineUploadPaused;
    /** Where the driver is, once known. */
    public LatLng currentLatLng;
    public int gpsUpdateCount;

    // The rider's code before the trip begins, in the code sheet's four boxes.
    public String enteredOtp = "";
    public EditText edtOtpOne;
    public EditText edtOtpTwo;
    public EditText edtOtpThree;
    public EditText edtOtpFour;
    public TextView btnSubmitOtp;
    public View rlEdittexts;
    public View tvOTPErrorMessage;
    /** Whether a backspace clears a box: not within the short pause after the last (otpBackspaceTimer). */
    public boolean canClearOtp = true;
    public CountDownTimer otpBackspaceTimer;

    // The extra fee the trip ends with: its amount, its reason (from the toll reasons) and the reason's id.
    public String extraFee = "";
    public String extraFeeReason = "";
    public String extraFeeType = "";
    public EditText reasonEdit;
    public EditText descriptionEdit;
    private ListView tollReasonList;

    // The trip's end (StaticMapCoroutine): its distance settled from those measured and the route's, and its map.
    public String totalDuration;
    public final ArrayList<StepsClass> stepsList = new ArrayList<>();
    public final DecimalFormat twoDForm = new DecimalFormat("#.##");
    public float calculatedDistance;
    public float distanceCalculatedEvery10Sec;
    public float googleDistance;
    public float finalDistance;
    public LatLng pickuplatlng;
    public String staticMapMarkers;
    public String staticMapPath;
    /** The map image when the map service can't be had: a blank of the map's colour. */
    public Bitmap statmap;

    private MapView mapView;
    private Marker driverMarker;
    private Location lastLocation;
    private LocationUploader locationUploader;
    private FusedLocationProviderClient locationClient;
    private GoogleApiClient googleApiClient;
    private final LocationRequest locationRequest = LocationRequest.create().setInterval(5000);
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            onLocationChanged(result.getLastLocation());
        }
    };
    private final GpsUpdateReceiver gpsUpdateReceiver = new GpsUpdateReceiver(this);
    private final Timer routeTimer = new Timer(true);
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
        SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()).plus(new RouteTaskFailure()));
    private RequestResponseObserver responseObserver;

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public RequestAcceptActivity currentContext() {
        return this;
    }

    public Sqlite dbHelper() {
        return database;
    }

    public LatLng currentLatLng() {
        return currentLatLng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        viewModel = new RequestAcceptPresenter();
        database = new Sqlite(this);
        locationUploader = new LocationUploader(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_request_accept, null, false);
        setContentView(binding.getRoot());
        dialog = commonMethods.getAlertDialog(this);
        tripDetails = (TripDetailsModel) getIntent().getSerializableExtra("riderDetails");

        binding.riderList.setLayoutManager(new LinearLayoutManager(this));
        binding.riderList.setAdapter(new RiderAdapter());
        binding.navigationButton.setOnClickListener(new RequestAcceptClickListener(this, 0));
        binding.toolbarSection.backButton.setOnClickListener(new RequestAcceptClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new RequestAcceptClickListener(this, 2));
        binding.nameText.setOnClickListener(new RequestAcceptClickListener(this, 3));
        binding.chatButton.setOnClickListener(new RequestAcceptClickListener(this, 4));
        findViewById(R.id.extra_fee).setOnClickListener(view -> showExtraFeeDialog());
        statmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        statmap.eraseColor(getColor(R.color.map_background));
        binding.swipeButton.setOnSwipeListener(new MultiTargetHandler(this, 30));
        responseObserver = new RequestResponseObserver(this, viewModel.liveData);
        viewModel.liveData.observeForever(responseObserver);
        refreshRiderDetails();
        refreshTripStatus();

        if (!sessionManager.getCurrentLatitude().isEmpty()) {
            currentLatLng = new LatLng(Double.parseDouble(sessionManager.getCurrentLatitude()),
                Double.parseDouble(sessionManager.getCurrentLongitude()));
        }
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            .setResultCallback(new LocationSettingsCallback(this));
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        registerReceiver(gpsUpdateReceiver, new IntentFilter(GpsService.LOCATION_UPDATE), RECEIVER_NOT_EXPORTED);
        routeTimer.schedule(new DelayedTask(this, 1), ROUTE_REFRESH_MILLIS, ROUTE_REFRESH_MILLIS);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (currentLatLng != null) {
            showDriver();
            refreshTripRoute();
        }
    }

    /** A new location: the driver moves on the map, and on a begun trip the distance grows. */
    private void onLocationChanged(Location location) {
        boolean first = currentLatLng == null;
        locationUploader.saveCurrentLocation(location);
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if ("Begin Trip".equals(sessionManager.getTripStatus())) {
            if (lastLocation != null) {
                sessionManager.setTotalDistance(sessionManager.getTotalDistance() + lastLocation.distanceTo(location) / 1000f);
            }
            database.AddUserLocation(new UserLocationModel(location.getLatitude(), location.getLongitude(), now()));
        }
        lastLocation = location;
        if (googleMap != null) {
            showDriver();
            if (first) {
                refreshTripRoute();
            }
        }
    }

    private void showDriver() {
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(currentLatLng));
        }
        driverMarker.setPosition(currentLatLng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
    }

    /** The swipe button was swiped through: the call its label names goes to the server. */
    public void onSwipeConfirm() {
        if (!commonMethods.isOnline(this)) {
            commonMethods.showMessage(this, dialog, getString(R.string.no_connection));
            binding.swipeButton.reset();
            return;
        }
        String label = binding.swipeButton.getText().toString();
        if (label.equals(getString(R.string.begin_trip)) && !enteredOtp.equalsIgnoreCase(rider().getOtp())) {
            showOtpSheet();
            return;
        }
        commonMethods.showProgressDialog(this);
        binding.riderList.setEnabled(false);
        if (label.equals(getString(R.string.confirm_arrived))) {
            viewModel.arriveNow();
        } else if (label.equals(getString(R.string.begin_trip))) {
            viewModel.beginTrip();
        } else {
            endTrip();
        }
    }

    /** The sheet where the driver enters the code the rider gives: NavigationAppClickListener 1 checks it, 0 closes it. */
    private void showOtpSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        sheet.setContentView(R.layout.otp_bottomsheet);
        sheet.setCancelable(false);
        rlEdittexts = sheet.findViewById(R.id.rl_edittexts);
        tvOTPErrorMessage = sheet.findViewById(R.id.tv_otp_error);
        btnSubmitOtp = sheet.findViewById(R.id.btn_submit_otp);
        edtOtpOne = sheet.findViewById(R.id.one);
        edtOtpTwo = sheet.findViewById(R.id.two);
        edtOtpThree = sheet.findViewById(R.id.three);
        edtOtpFour = sheet.findViewById(R.id.four);
        OtpTextWatcher watcher = new OtpTextWatcher(this);
        for (EditText box : new EditText[] {edtOtpOne, edtOtpTwo, edtOtpThree, edtOtpFour}) {
            box.addTextChangedListener(watcher);
            box.setOnKeyListener(new OtpKeyListener(this));
        }
        btnSubmitOtp.setOnClickListener(new NavigationAppClickListener(this, sheet, 1));
        sheet.findViewById(R.id.otp_cancel).setOnClickListener(new NavigationAppClickListener(this, sheet, 0));
        enteredOtp = "";
        sheet.show();
    }

    /**
     * The extra fee dialog: the amount, the reason, picked in the toll view from the server's toll
     * reasons (VehicleSelectionClickListener asks for them), and for the reason of id 1 the
     * driver's description; ExtraFeeDialogClickListener 0 checks and keeps them.
     */
    private void showExtraFeeDialog() {
        Dialog feeDialog = new Dialog(this);
        feeDialog.setContentView(R.layout.extra_fee_dialog);
        View form = feeDialog.findViewById(R.id.extra_fee_form);
        View tollView = feeDialog.findViewById(R.id.toll_view);
        reasonEdit = feeDialog.findViewById(R.id.extra_fee_reason);
        descriptionEdit = feeDialog.findViewById(R.id.extra_fee_description);
        tollReasonList = feeDialog.findViewById(R.id.toll_reasons);
        extraFeeType = "";
        reasonEdit.setOnClickListener(new VehicleSelectionClickListener(this, form, tollView, 3));
        tollReasonList.setOnItemClickListener((list, row, position, id) -> {
            Toll_reasons.ExtraFeeReason reason = tollReasons.getExtraFeeReason().get(position);
            extraFeeType = String.valueOf(reason.getId());
            reasonEdit.setText(reason.getName());
            descriptionEdit.setVisibility("1".equals(extraFeeType) ? View.VISIBLE : View.GONE);
            tollView.setVisibility(View.GONE);
            form.setVisibility(View.VISIBLE);
            isTollViewVisible = false;
        });
        feeDialog.findViewById(R.id.extra_fee_submit).setOnClickListener(new ExtraFeeDialogClickListener(
            feeDialog.findViewById(R.id.extra_fee_amount_layout), feeDialog.findViewById(R.id.extra_fee_description_layout),
            feeDialog.findViewById(R.id.extra_fee_amount), this, feeDialog, 0));
        feeDialog.show();
    }

    public Toll_reasons getTollReasons() {
        return tollReasons;
    }

    /** The server's toll reasons: the toll view lists them. */
    public void setTollReasons(Toll_reasons reasons) {
        tollReasons = reasons;
        tollReasonList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reasons.getExtraFeeReason()));
    }

    /**
     * Ends the trip: off the main thread, StaticMapCoroutine settles its distance and fetches its
     * map (from the pickup along the locations driven), which goes with the end once compressed.
     */
    private void endTrip() {
        calculatedDistance = sessionManager.getTotalDistance();
        distanceCalculatedEvery10Sec = sessionManager.getTotalDistanceEverySec();
        pickuplatlng = pickup();
        staticMapMarkers = "&markers=" + pickuplatlng.latitude + "," + pickuplatlng.longitude
            + "&markers=" + currentLatLng.latitude + "," + currentLatLng.longitude;
        ArrayList<String> driven = new ArrayList<>();
        for (UserLocationModel point : database.ViewUserLocation()) {
            driven.add(point.getLat() + "," + point.getLng());
        }
        staticMapPath = "&path=" + String.join("|", driven);
        launch(continuation -> {
            new StaticMapCoroutine(this).run();
            return Unit.INSTANCE;
        });
    }

    /** The route's length at the trip's end, distances in metres. */
    public void updateTripDistance(String distances) {
        handler.post(() -> updateDistance(distances));
    }

    /** The trip's map image, compressed: the trip ends with it. */
    @Override
    public void onImageCompress(RequestBody mapImage) {
        viewModel.endTrip(finalDistance, extraFee, extraFeeReason, mapImage);
    }

    private RiderDetailsModelList rider() {
        return tripDetails.getRiderDetails().get(riderPosition);
    }

    private LatLng pickup() {
        return new LatLng(Double.parseDouble(rider().getPickup_lat()), Double.parseDouble(rider().getPickup_lng()));
    }

    private LatLng drop() {
        return new LatLng(Double.parseDouble(rider().getDrop_lat()), Double.parseDouble(rider().getDrop_lng()));
    }

    public void refreshRiderDetails() {
        binding.nameText.setText(rider().getName());
        RiderDetailsModelList.loadImage(binding.avatarImage, rider().getProfileImage());
        binding.riderList.getAdapter().notifyDataSetChanged();
    }

    /** The button's label and the address shown follow the rider's status, which the session keeps. */
    public void refreshTripStatus() {
        String status = rider().getStatus();
        sessionManager.setTripStatus(status);
        boolean begun = "Begin Trip".equals(status);
        int label = begun ? R.string.end_trip : "Arrive Now".equals(status) ? R.string.begin_trip : R.string.confirm_arrived;
        binding.swipeButton.updateText(this, getString(label));
        binding.addressText.setText(begun ? rider().getDrop_address() : rider().getPickup_address());
        findViewById(R.id.extra_fee).setVisibility(begun ? View.VISIBLE : View.GONE);
    }

    /** Draws the route from the driver to the pickup or, once the trip has begun, to the drop. */
    public void refreshTripRoute() {
        if (currentLatLng != null) {
            LatLng pickup = pickup();
            LatLng drop = drop();
            launch(continuation -> new ArrivalDirectionsCoroutine(this, pickup, drop).run(continuation));
        }
    }

    /** Fetches the route again from where the driver is now. */
    public void updateRoute() {
        if (currentLatLng != null && googleMap != null) {
            LatLng origin = currentLatLng;
            LatLng pickup = pickup();
            LatLng drop = drop();
            launch(continuation -> new FetchDirectionsTask(this, origin, pickup, drop).run(continuation));
        }
    }

    private void launch(Function1<Continuation<? super Unit>, Object> task) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> task.invoke(continuation));
    }

    /** The route's length, distances in metres. */
    public void updateDistance(String distances) {
        ((TextView) findViewById(R.id.distance)).setText(getString(R.string.trip_distance, Integer.parseInt(distances) / 1000f));
    }

    /** The time the route takes from where the driver is. */
    public void updateEta(Location location) {
        binding.timeText.setText(getString(R.string.route_time, (Integer.parseInt(routeDuration) + 59) / 60));
    }

    /** Minutes from time2 to time1 (yyyy-MM-dd HH:mm:ss), or 0 when either can't be read. */
    public long calcMinDiff(String time1, String time2) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        try {
            return (format.parse(time1).getTime() - format.parse(time2).getTime()) / 60_000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** The trip has begun where the driver is: its distance is measured from here. */
    public void onTripBegun() {
        CommonKeys.isTripBegin = true;
        TripState.currentTrip = tripDetails;
        if (lastLocation != null) {
            database.AddUserLocation(new UserLocationModel(lastLocation.getLatitude(), lastLocation.getLongitude(), now()));
        }
    }

    /** The server no longer has this trip for the driver: the message, then home without the trip. */
    public void handleStatusError(String message) {
        new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok, new RequestAcceptDialogListener(this, 1))
            .setOnDismissListener(new RequestAcceptDismissListener()).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        launch(continuation -> new ResumeDistanceCheckCoroutine(this).run(continuation));
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        routeTimer.cancel();
        CoroutineScopeKt.cancel(scope, null);
        locationClient.removeLocationUpdates(locationCallback);
        googleApiClient.disconnect();
        unregisterReceiver(gpsUpdateReceiver);
        viewModel.liveData.removeObserver(responseObserver);
        database.close();
        mapView.onDestroy();
        super.onDestroy();
    }

    /** The trip's riders, a row each. */
    private final class RiderAdapter extends RecyclerView.Adapter<BindingViewHolder<RiderItemBindingImpl>> {
        @Override
        public int getItemCount() {
            return tripDetails.getRiderDetails().size();
        }

        @Override
        public BindingViewHolder<RiderItemBindingImpl> onCreateViewHolder(ViewGroup parent, int viewType) {
            return BindingViewHolder.inflate(R.layout.driver_details_layout, parent);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<RiderItemBindingImpl> holder, int position) {
            holder.binding.rider = tripDetails.getRiderDetails().get(position);
            holder.binding.mDirtyFlags |= 1L;
            holder.binding.executePendingBindings();
        }
    }

    /** A route that can't be had leaves the map as it is; the failure is logged. */
    private static final class RouteTaskFailure extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        RouteTaskFailure() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            CommonMethods.DebuggableLogI("RequestAcceptActivity", "Route task failed: " + exception);
        }
    }
}
