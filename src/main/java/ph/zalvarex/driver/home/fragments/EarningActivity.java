package ph.zalvarex.driver.home.fragments;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class EarningActivity extends CommonActivity {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
}
