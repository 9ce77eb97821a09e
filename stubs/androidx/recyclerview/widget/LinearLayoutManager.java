// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public boolean mReverseLayout;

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

  /** This stand-in lays out at once, so nothing is ever in progress. */
  public void assertNotInLayoutOrScroll(String message) {
  }
}
