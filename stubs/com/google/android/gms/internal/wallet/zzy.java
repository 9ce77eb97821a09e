// Stand-in for Google Pay's wallet client: no wallet here, so every request fails.
package com.google.android.gms.internal.wallet;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzy {
  public void zzt(a5.m_2 request, TaskCompletionSource<Object> completion) {
    completion.setException(new UnsupportedOperationException("Google Pay is not available"));
  }
}
