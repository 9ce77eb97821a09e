package ph.zalvarex.driver.home.profile;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; the drawer's header opens it, a screen with nothing of its own to show. */
public class DriverProfile extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
}
