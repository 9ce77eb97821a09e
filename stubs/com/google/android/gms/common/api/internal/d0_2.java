// Stand-in for a Google API client's connection callbacks, under the name the code uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface d0_2 {
  void j(Bundle bundle);

  void o(A4.b_2 result);

  void r(int cause, boolean flag);
}
