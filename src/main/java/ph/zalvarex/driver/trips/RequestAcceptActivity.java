package ph.zalvarex.driver.trips;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.trips.request.RequestAcceptPresenter;
import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;

/**
 * The trip screen, opened with the accepted trip's details in the extra riderDetails; its screen
 * comes with the job that runs the trip.
 */
public class RequestAcceptActivity extends CommonActivity {
    /** Whether the toll reasons show in place of the trip's details. */
    public static boolean isTollViewVisible;
    public RequestAcceptPresenter viewModel;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public TripDetailsModel tripDetails;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set when the code boxes' backspace pause has run out. */
    public boolean countdownFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        tripDetails = (TripDetailsModel) getIntent().getSerializableExtra("riderDetails");
    }
}
