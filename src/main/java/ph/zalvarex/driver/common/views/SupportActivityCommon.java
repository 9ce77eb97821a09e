package ph.zalvarex.driver.common.views;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class SupportActivityCommon extends CommonActivity {
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
}
