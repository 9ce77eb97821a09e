package ph.zalvarex.driver.home.fragments.payment;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class PaymentActivity extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
    public Gson gson;
}
