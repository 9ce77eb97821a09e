// Stand-in for AndroidX DrawerLayout: the first child is the content and the next is the drawer,
// shown when open. i() is the lock mode (0 unlocked, 1 locked closed, 2 locked open). Its drawer
// listeners hear when a drawer opens (a) and closes (b).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  public int lockMode;
  private final java.util.List<Q1.c_2> listeners = new java.util.ArrayList<>();

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int i(int gravity) {
    return lockMode;
  }

  public int getDrawerLockMode(View drawer) {
    return lockMode;
  }

  public void addDrawerListener(Q1.c_2 listener) {
    listeners.add(listener);
  }

  /** Whether the drawer is open. */
  public static boolean o(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }

  /** Closes one drawer. */
  public void c(View drawer, boolean animate) {
    drawer.setVisibility(View.GONE);
    for (Q1.c_2 listener : listeners) {
      listener.b(drawer);
    }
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
      c(getChildAt(i), true);
    }
  }

  /** Opens a drawer. */
  public void r(View drawer) {
    drawer.setVisibility(View.VISIBLE);
    for (Q1.c_2 listener : listeners) {
      listener.a(drawer);
    }
  }

  public static String l(int gravity) {
    return (gravity & 3) == 3 ? "LEFT" : (gravity & 5) == 5 ? "RIGHT" : Integer.toHexString(gravity);
  }
}
