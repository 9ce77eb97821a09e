// Stand-in for AndroidX ViewBinding's view lookup: findChildViewById() finds a view by id under
// the root, or null.
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {
  private ViewBindings() {
  }

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return rootView.findViewById(id);
  }
}
