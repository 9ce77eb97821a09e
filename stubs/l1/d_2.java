// Stand-in for AndroidX CoordinatorLayout.LayoutParams, under the name the code uses; a is the child's behavior.
package l1;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class d_2 extends ViewGroup.MarginLayoutParams {
  public CoordinatorLayout.Behavior a;

  public d_2(int width, int height) {
    super(width, height);
  }
}
