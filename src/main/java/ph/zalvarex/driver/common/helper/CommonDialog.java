package ph.zalvarex.driver.common.helper;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class CommonDialog {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
}
