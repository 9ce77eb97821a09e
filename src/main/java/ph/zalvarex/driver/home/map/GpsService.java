package ph.zalvarex.driver.home.map;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class GpsService {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public CustomDialog customDialog;
    public Gson gson;
}
