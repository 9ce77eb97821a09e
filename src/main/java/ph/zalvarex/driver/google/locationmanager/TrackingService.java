package ph.zalvarex.driver.google.locationmanager;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class TrackingService {
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
}
