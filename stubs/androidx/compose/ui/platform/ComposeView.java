// Stand-in for Compose UI's ComposeView (Compose for Android is not to be had): a plain view that
// keeps its content; nothing renders it here.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
  public Object parentContext;
  public b0.b_2 content;

  public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
  }

  public void setParentCompositionContext(Object parent) {
    this.parentContext = parent;
  }

  public void setContent(b0.b_2 content) {
    this.content = content;
  }
}
