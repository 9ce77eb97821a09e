package ph.zalvarex.driver.home.managevehicles;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.DocumentItemBindingBase;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class ViewDriverDocumentFragment {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public DocumentItemBindingBase binding;
    /** Whether the document has changed since it was shown, so submitting uploads it. */
    public boolean isUploading;
}
