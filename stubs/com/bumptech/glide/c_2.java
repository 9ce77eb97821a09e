// Stand-in for AndroidX ViewBinding's view lookup, under the name the code uses: x() finds a
// child view by id, or null. As the payment sheet's manage-screen action, it is the base of
// ToggleEditAction.
package com.bumptech.glide;

import android.view.View;

public class c_2 {
  protected c_2() {
  }

  public static View x(View root, int id) {
    return root.findViewById(id);
  }
}
