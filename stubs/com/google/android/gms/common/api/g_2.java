// Stand-in for Google Play services' Api.Client, under the name the code uses.
package com.google.android.gms.common.api;

public interface g_2 {
  void disconnect();
}
