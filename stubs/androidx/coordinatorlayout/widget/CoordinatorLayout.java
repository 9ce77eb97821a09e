// Stand-in for AndroidX CoordinatorLayout: a frame that lays its children over each other and keeps
// the last window insets (Y0) and whether a status bar background is drawn (Z0).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import y1.w0_2;

public class CoordinatorLayout extends FrameLayout {
  public w0_2 Y0;
  public boolean Z0;

  public CoordinatorLayout(Context context) {
    this(context, null);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** onChildViewsChanged: this stand-in lays its children over each other, so nothing follows. */
  public void q(int type) {
  }

  /** What a child does with the parent's window insets; by default it leaves them as they are. */
  public static class Behavior {
    public w0_2 onApplyWindowInsets(CoordinatorLayout parent, View child, w0_2 insets) {
      return insets;
    }
  }

  /** A child's layout params, with the behavior it has. */
  public static class LayoutParams extends ViewGroup.MarginLayoutParams {
    private Behavior behavior;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public Behavior getBehavior() {
      return behavior;
    }

    public void setBehavior(Behavior behavior) {
      this.behavior = behavior;
    }
  }
}
