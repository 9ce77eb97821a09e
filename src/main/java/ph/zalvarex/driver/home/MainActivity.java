package ph.zalvarex.driver.home;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class MainActivity extends CommonActivity {
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public Gson gson;
    public Sqlite sqlite;

    /** The pending location-settings resolution, read when the driver agrees to turn GPS on. */
    public Object GPSCallbackStatus;
    public android.content.Context mContext;
}
