// Stand-in for Google Play services' RemoteCall, under the name the code uses.
package com.google.android.gms.common.api.internal;

public interface w_2 {
  void accept(Object client, Object completion);
}
