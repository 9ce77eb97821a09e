// Stand-in for AndroidX DrawerLayout: the first child is the content and the next is the drawer,
// shown when open. i() is the lock mode (0 unlocked, 1 locked closed, 2 locked open).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  public int lockMode;

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int i(int gravity) {
    return lockMode;
  }

  /** The drawer view, or null when there is none. */
  public View f(int gravity) {
    return getChildCount() > 1 ? getChildAt(1) : null;
  }

  public static boolean q(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }

  /** Closes the drawers. */
  public void d() {
    for (int i = 1; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(View.GONE);
    }
  }

  /** Opens a drawer. */
  public void r(View drawer) {
    drawer.setVisibility(View.VISIBLE);
  }

  public static String l(int gravity) {
    return (gravity & 3) == 3 ? "LEFT" : (gravity & 5) == 5 ? "RIGHT" : Integer.toHexString(gravity);
  }
}
