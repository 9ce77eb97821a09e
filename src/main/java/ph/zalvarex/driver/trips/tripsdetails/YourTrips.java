package ph.zalvarex.driver.trips.tripsdetails;

import android.view.View;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class YourTrips extends CommonActivity {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public CustomDialog customDialog;

    /** Stand-in until the trips screen comes with its issue: a click on its views (ClickDispatcher 18). */
    public static void handleClick(YourTrips activity, View view) {
    }
}
