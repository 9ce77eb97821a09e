package ph.zalvarex.driver.common.helper;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class CarTypeAdapter {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public CustomDialog customDialog;
    public Gson gson;
}
