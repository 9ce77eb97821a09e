// Stand-in for a Google API client's shared state, under the name the code uses: a guards it, b
// wakes waiters, Z is the current state and f the connected clients.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class U_2 {
  public final Lock a = new ReentrantLock();
  public final Condition b = a.newCondition();
  public final Map<Object, com.google.android.gms.common.api.g_2> f = new HashMap<>();
  public final Owner T0 = new Owner();
  public S_2 Z;
  public Object v;
  public Object X;
  public Object d;
  public Object Y;
  public Object c;

  /** The client that owns this state: its queued calls and its scopes. */
  public static class Owner {
    public final Queue<e_2> v = new LinkedList<>();
    public Set<Object> W0;
  }
}
