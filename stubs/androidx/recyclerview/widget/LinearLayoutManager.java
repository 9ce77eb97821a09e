// Stand-in for AndroidX LinearLayoutManager, with the obfuscated member names the code uses: t is
// the reverse-layout flag, c() the check that no layout is running.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public boolean t;

  public LinearLayoutManager(Context context) {
  }

  /** assertNotInLayoutOrScroll: this stand-in lays out at once, so nothing is ever in progress. */
  public void c(String message) {
  }
}
