// Stand-in for a Google API client's connecting state, under the name the code uses; no service
// answers here, so it queues calls and stays as it is.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public class N_2 implements S_2 {
  private final U_2 state;

  public N_2(U_2 state, Object v, Object x, Object d, Object y, Lock lock, Object c) {
    this.state = state;
  }

  @Override public void a(Bundle bundle) {
  }

  @Override public void i(A4.b_2 result, com.google.android.gms.common.api.i_2 api, boolean flag) {
  }

  @Override public void n(int cause) {
  }

  @Override public e_2 q(e_2 task) {
    state.T0.v.add(task);
    return task;
  }

  @Override public e_2 t(e_2 task) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  @Override public void f() {
  }

  @Override public void p() {
  }

  @Override public boolean s() {
    return true;
  }
}
