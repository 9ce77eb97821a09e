package ph.zalvarex.driver.common.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ph.zalvarex.driver.common.util.CommonMethods;

/**
 * The payment screen's web view client: once a page has loaded, it asks the page for the payment's
 * status (its element status).
 */
public final class PaymentWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript("document.getElementById('status').textContent", new ScriptValueCallback());
    }

    /** The status that the page reports, as a JSON string such as "Unpaid", goes to the log. */
    public static void onScriptResult(String value) {
        CommonMethods.DebuggableLogI("PaymentWebViewActivity", "Payment status: " + value);
    }
}
