// Stand-in for AppCompat's Toolbar: the framework toolbar; w1.b is the item whose action view is expanded.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

public class Toolbar extends android.widget.Toolbar {
  public Expanded w1;

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static class Expanded {
    public MenuItem b;
  }
}
