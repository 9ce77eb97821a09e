// Stand-in for Google Play services' RemoteCall, in the shape MultiTypeHandler overrides: a call
// run against a client that completes the given task.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, R> {
  void accept(A client, TaskCompletionSource<R> task);
}
