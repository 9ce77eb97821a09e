package ph.zalvarex.driver.home.fragments.payment;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class AddCardActivity extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
}
