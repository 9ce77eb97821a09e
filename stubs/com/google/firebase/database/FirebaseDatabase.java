// Stand-in for Firebase Realtime Database: one in-memory tree of values for this app run; no
// server is reached.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
  private static FirebaseDatabase instance;
  private final Map<String, Object> root = new LinkedHashMap<>();
  private final List<DatabaseReference.Watch> watches = new ArrayList<>();
  private long lastPushId;

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }

  public DatabaseReference getReference(String path) {
    return getReference().child(path);
  }

  Map<String, Object> root() {
    return root;
  }

  List<DatabaseReference.Watch> watches() {
    return watches;
  }

  /**
   * Push keys come from this counter, starting at 1 each run, unlike Firebase's time-based random
   * push keys.
   */
  synchronized long nextPushId() {
    return ++lastPushId;
  }
}
