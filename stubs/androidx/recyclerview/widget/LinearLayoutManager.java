// Stand-in for AndroidX LinearLayoutManager, with the obfuscated member names the code uses: t is
// the reverse-layout flag, c() the check that no layout is running.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public boolean t;

  public LinearLayoutManager(Context context) {
  }

  /** The position of the last item that shows in the list's visible area, or -1 (NO_POSITION); not reversed. */
  public int findLastVisibleItemPosition() {
    int last = -1;
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      if (recyclerView.getChildAt(i).getTop() < recyclerView.getScrollY() + recyclerView.getHeight()) {
        last = i;
      }
    }
    return last;
  }

  /** assertNotInLayoutOrScroll: this stand-in lays out at once, so nothing is ever in progress. */
  public void c(String message) {
  }
}
