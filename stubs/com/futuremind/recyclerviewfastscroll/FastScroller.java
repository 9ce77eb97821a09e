// Stand-in for the fast-scroll library's scroller, under the names touch.MultiTouchListener uses:
// X0 its title provider, W0 its view provider, V0 whether it is being dragged, d its handle, c()
// whether it is vertical; nothing on the app's jobs reaches it.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class FastScroller extends LinearLayout {
  public Object X0;
  public ViewProvider W0 = new ViewProvider();
  public boolean V0;
  public View d;

  public FastScroller(Context context) {
    super(context);
    d = new View(context);
  }

  public boolean c() {
    return getOrientation() == VERTICAL;
  }

  public void setScrollerPosition(float relativePos) {
    d.setY(relativePos * (getHeight() - d.getHeight()));
  }

  public static void a(FastScroller scroller, float relativePos) {
  }

  public static class ViewProvider {
    public Behavior handleBehavior() {
      return null;
    }
  }

  public static class Behavior {
    public Object animator;
  }
}
