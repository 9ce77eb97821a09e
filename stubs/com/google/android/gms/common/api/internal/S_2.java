// Stand-in for a Google API client's connection state, under the name the code uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface S_2 {
  void a(Bundle bundle);

  void i(A4.b_2 result, com.google.android.gms.common.api.i_2 api, boolean flag);

  void n(int cause);

  e_2 q(e_2 task);

  e_2 t(e_2 task);

  void f();

  void p();

  boolean s();
}
