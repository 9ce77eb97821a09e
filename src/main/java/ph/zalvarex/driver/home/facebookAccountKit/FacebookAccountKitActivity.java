package ph.zalvarex.driver.home.facebookAccountKit;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.PhoneEntryBinding;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class FacebookAccountKitActivity extends CommonActivity {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public PhoneEntryBinding binding;
}
