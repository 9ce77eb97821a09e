package ph.zalvarex.driver.home.fragments.payment;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.PayToAdminBinding;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PayToAdminActivity extends CommonActivity {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
    /** The amount field's fixed prefix. */
    public String defaultEditTextString = "";
    public PayToAdminBinding binding;
}
