package ph.zalvarex.driver.trips;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import I1.c_2;
import app.tracking.LocationUploader;
import app.tracking.TripState;
import app.trips.callbacks.ArrivalDirectionsCoroutine;
import app.trips.callbacks.DelayedTask;
import app.trips.callbacks.FetchDirectionsTask;
import app.trips.callbacks.GpsUpdateReceiver;
import app.trips.callbacks.LocationSettingsCallback;
import app.trips.callbacks.RequestAcceptClickListener;
import app.trips.callbacks.RequestAcceptDialogListener;
import app.trips.callbacks.RequestAcceptDismissListener;
import app.trips.callbacks.RequestResponseObserver;
import app.trips.callbacks.ResumeDistanceCheckCoroutine;
import app.trips.request.RequestAcceptPresenter;
import app.vehicles.BindingViewHolder;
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
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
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
 * distance driven between the locations it is given.
 */
public class RequestAcceptActivity extends CommonActivity implements OnMapReadyCallback {
    /** Read by the dialog listeners. */
    public static boolean staticFlag;
    /** Whether the toll reasons show in place of the trip's details. */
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
    public Toll_reasons tollReasons;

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

    // The rider's code before the trip begins comes with its own issue.
    /** Set when the code boxes' backspace pause has run out. */
    public boolean countdownFinished;
    public String enteredOtp = "";
    public View rlEdittexts;
    public View tvOTPErrorMessage;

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
        binding = (TripActivityBinding) c_2.a(R.layout.activity_request_accept, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        dialog = commonMethods.getAlertDialog(this);
        tripDetails = (TripDetailsModel) getIntent().getSerializableExtra("riderDetails");

        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(new RiderAdapter());
        binding.frameLayout.setOnClickListener(new RequestAcceptClickListener(this, 0));
        binding.toolbarSection.backButton.setOnClickListener(new RequestAcceptClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new RequestAcceptClickListener(this, 2));
        binding.titleText.setOnClickListener(new RequestAcceptClickListener(this, 4));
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
        commonMethods.showProgressDialog(this);
        binding.chatList.setEnabled(false);
        String label = binding.swipeButton.getText().toString();
        if (label.equals(getString(R.string.confirm_arrived))) {
            viewModel.arriveNow();
        } else if (label.equals(getString(R.string.begin_trip))) {
            viewModel.beginTrip();
        } else {
            viewModel.endTrip(sessionManager.getTotalDistance());
        }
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
        binding.chatList.getAdapter().notifyDataSetChanged();
    }

    /** The button's label and the address shown follow the rider's status, which the session keeps. */
    public void refreshTripStatus() {
        String status = rider().getStatus();
        sessionManager.setTripStatus(status);
        boolean begun = "Begin Trip".equals(status);
        int label = begun ? R.string.end_trip : "Arrive Now".equals(status) ? R.string.begin_trip : R.string.confirm_arrived;
        binding.swipeButton.updateText(this, getString(label));
        binding.fareText.setText(begun ? rider().getDrop_address() : rider().getPickup_address());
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
        ((TextView) findViewById(R.id.distance)).setText(getString(R.string.route_distance, Integer.parseInt(distances) / 1000f));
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
