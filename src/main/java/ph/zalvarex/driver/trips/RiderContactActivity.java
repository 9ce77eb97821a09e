package ph.zalvarex.driver.trips;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class RiderContactActivity extends CommonActivity {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
}
