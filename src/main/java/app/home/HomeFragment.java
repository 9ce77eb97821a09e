package app.home;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class HomeFragment {
    public SessionManager sessionManager;
    public ApiService apiService;
    public CommonMethods commonMethods;
    public Gson gson;
}
