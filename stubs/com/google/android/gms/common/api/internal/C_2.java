// Stand-in for a Google API client that joins two connections, under the name the code uses: T0
// guards it, Z is the last result, S0 marks a pending suspension and d hears of suspensions.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class C_2 {
  public final Lock T0 = new ReentrantLock();
  public A4.b_2 Z;
  public boolean S0;
  public Callbacks d;

  public interface Callbacks {
    void b(int cause);
  }

  /** Reports the result once one is in. */
  public static void m(C_2 client) {
  }

  /** Reports a suspension of both connections. */
  public static void l(C_2 client, int cause, boolean flag) {
    if (client.d != null) {
      client.d.b(cause);
    }
  }
}
