/*
 * Single layout with no variant field: a toolbar section binding and a WebView under a
 * RelativeLayout root. The constructor only stores them, and getRoot() returns the root.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ToolbarBinding toolbarSection;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding toolbarSection,
      @NonNull WebView webView) {
    this.root = root;
    this.toolbarSection = toolbarSection;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
