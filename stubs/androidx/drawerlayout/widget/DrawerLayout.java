// Stand-in for AndroidX DrawerLayout: the first child is the content and the next is the drawer,
// shown when open. getDrawerLockMode is the lock mode (0 unlocked, 1 locked closed, 2 locked open).
// Its drawer listeners hear when a drawer opens and closes.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  public int lockMode;
  private final java.util.List<DrawerListener> listeners = new java.util.ArrayList<>();

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Hears a drawer slide, open and close. */
  public interface DrawerListener {
    void onDrawerSlide(View drawerView, float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
  }

  public int getDrawerLockMode(int gravity) {
    return lockMode;
  }

  public int getDrawerLockMode(View drawer) {
    return lockMode;
  }

  public void addDrawerListener(DrawerListener listener) {
    listeners.add(listener);
  }

  public boolean isDrawerOpen(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }

  public void closeDrawer(View drawer, boolean animate) {
    drawer.setVisibility(View.GONE);
    for (DrawerListener listener : listeners) {
      listener.onDrawerClosed(drawer);
    }
  }

  /** The drawer view, or null when there is none. */
  public View findDrawerWithGravity(int gravity) {
    return getChildCount() > 1 ? getChildAt(1) : null;
  }

  public boolean isDrawerVisible(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }

  /** Closes the drawers. */
  public void d() {
    for (int i = 1; i < getChildCount(); i++) {
      closeDrawer(getChildAt(i), true);
    }
  }

  public void openDrawer(View drawer) {
    drawer.setVisibility(View.VISIBLE);
    for (DrawerListener listener : listeners) {
      listener.onDrawerOpened(drawer);
    }
  }

  public static String gravityToString(int gravity) {
    return (gravity & 3) == 3 ? "LEFT" : (gravity & 5) == 5 ? "RIGHT" : Integer.toHexString(gravity);
  }
}
