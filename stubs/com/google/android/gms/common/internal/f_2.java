// Stand-in for Google Play services' BaseConnectionCallbacks, under the name the code uses.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface f_2 {
  void a(Bundle bundle);

  void n(int cause);
}
