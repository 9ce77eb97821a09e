// Stand-in for the image loader's view size finder, under the name ViewPreDrawListener mode 2
// uses: a the view, b the callbacks waiting for its size, c its pre-draw listener.
package u3;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
  public View a;
  public final List<Object> b = new ArrayList<>();
  public ViewTreeObserver.OnPreDrawListener c;

  /** The usable size along one side: the laid-out size less the padding. */
  public int a(int viewSize, int paramSize, int padding) {
    return viewSize - padding;
  }
}
