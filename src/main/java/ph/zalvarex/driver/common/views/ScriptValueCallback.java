package ph.zalvarex.driver.common.views;

import android.webkit.ValueCallback;

// Passes the result of a JavaScript evaluation on to the web view client.
public final class ScriptValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        // A non-String value throws ClassCastException, while null passes through the cast.
        PaymentWebViewClient.onScriptResult((String) value);
    }
}
