/*
 * onCreate injects dependencies and wraps the inflated layout in a WebViewBinding. It titles the
 * header and sends its back button through PaymentClickListener. It then opens the payment_url
 * extra in a web view with JavaScript on and a PaymentWebViewClient. The static handlers take the
 * activity and use its binding, so they only work after onCreate has set it.
 */
package ph.zalvarex.driver.common.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ui.binding.WebViewBinding;

/** The payment gateway's page (payment_url) in a web view, which reports the payment's status. */
public class PaymentWebViewActivity extends CommonActivity {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public CustomDialog customDialog;
    public WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, so what it provides is ready before the screen can receive a click.
        AppController.getAppComponent().inject(this);
        View root = getLayoutInflater().inflate(R.layout.activity_payment_web_view, null);
        binding = new WebViewBinding((RelativeLayout) root, ToolbarBinding.bind(root.findViewById(R.id.common_header)),
                root.findViewById(R.id.web_view));
        setContentView(binding.root);
        ((TextView) binding.toolbarSection.title).setText(R.string.pay_to_admin);
        binding.toolbarSection.backButton.setOnClickListener(new PaymentClickListener(this, 0));
        // The gateway page's own scripts need this, and PaymentWebViewClient evaluates a script on
        // every finished page to read its status.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so that the first page's finish is seen too.
        binding.webView.setWebViewClient(createWebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("payment_url"));
    }

    private WebViewClient createWebViewClient() {
        return new PaymentWebViewClient();
    }

    /** The header's back button: back a page, or out of the payment once on its first. */
    public static void handleFirstViewClick(PaymentWebViewActivity activity, View view) {
        // After the gateway moves from page A to page B, one press returns to A and the next one
        // leaves the screen.
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.finish();
        }
    }

    /** Loads the page again, for its latest status. */
    public static void handleSecondViewClick(PaymentWebViewActivity activity, View view) {
        activity.binding.webView.reload();
    }

    /** Leaves the payment. */
    public static void handleOtherViewClick(PaymentWebViewActivity activity, View view) {
        activity.finish();
    }
}
