package ph.zalvarex.driver.common.helper;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class CommonDialog {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
}
