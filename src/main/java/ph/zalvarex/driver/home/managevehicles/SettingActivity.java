package ph.zalvarex.driver.home.managevehicles;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class SettingActivity extends CommonActivity {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public UserChoice userChoice;
    public Sqlite sqlite;
}
