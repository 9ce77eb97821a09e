package ph.zalvarex.driver.trips;

import app.trips.request.RequestAcceptPresenter;
import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class RequestAcceptActivity extends CommonActivity {
    /** Whether the toll reasons show in place of the trip's details. */
    public static boolean isTollViewVisible;
    public RequestAcceptPresenter viewModel;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
}
