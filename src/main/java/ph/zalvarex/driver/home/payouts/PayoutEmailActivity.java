package ph.zalvarex.driver.home.payouts;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PayoutEmailActivity extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;

    /** Re-checks the typed payout email; the screen's form comes with its job. */
    public void updateEmail() {
    }
}
