package ph.zalvarex.driver.home.payouts;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PayoutEmailListActivity extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public Gson gson;
    public SessionManager sessionManager;
}
