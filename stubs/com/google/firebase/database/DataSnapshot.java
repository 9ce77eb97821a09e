// Stand-in for Firebase Realtime Database's DataSnapshot: the value at one path of the
// in-memory tree when it was read.
package com.google.firebase.database;

public class DataSnapshot {
  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public Object getValue() {
    return value;
  }

  /** The value as the given class, its fields filled from the stored map as Firebase does. */
  public <T> T getValue(Class<T> type) {
    com.google.gson.Gson gson = new com.google.gson.Gson();
    return value == null ? null : gson.fromJson(gson.toJsonTree(value), type);
  }
}
