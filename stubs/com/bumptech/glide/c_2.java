// Stand-in for AndroidX ViewBinding's view lookup, under the name the code uses: x() finds a
// child view by id, or null.
package com.bumptech.glide;

import android.view.View;

public final class c_2 {
  private c_2() {
  }

  public static View x(View root, int id) {
    return root.findViewById(id);
  }
}
