// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree
// that stores values and tells the value listeners on, above and below that path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference child(String pathString) {
    String trimmed = pathString.replaceAll("^/+|/+$", "");
    return new DatabaseReference(database, path.isEmpty() ? trimmed : path + "/" + trimmed);
  }

  public String getKey() {
    return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
  }

  @SuppressWarnings("unchecked")
  public Task<Void> setValue(Object value) {
    synchronized (database) {
      Map<String, Object> node = database.root();
      String[] keys = path.split("/");
      for (int i = 0; i < keys.length - 1; i++) {
        Object next = node.get(keys[i]);
        if (!(next instanceof Map)) {
          next = new LinkedHashMap<String, Object>();
          node.put(keys[i], next);
        }
        node = (Map<String, Object>) next;
      }
      if (value == null) {
        node.remove(keys[keys.length - 1]);
      } else {
        node.put(keys[keys.length - 1], value);
      }
    }
    for (Watch watch : new ArrayList<>(database.watches())) {
      String other = watch.ref.path;
      if (other.equals(path) || path.startsWith(other + "/") || other.startsWith(path + "/")) {
        watch.ref.notify(watch.listener);
      }
    }
    return new Task<>(null);
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.watches().add(new Watch(this, listener));
    notify(listener);
    return listener;
  }

  @SuppressWarnings("unchecked")
  private Object value() {
    synchronized (database) {
      Object node = database.root();
      for (String key : path.split("/")) {
        if (!(node instanceof Map)) {
          return null;
        }
        node = ((Map<String, Object>) node).get(key);
      }
      return node;
    }
  }

  private void notify(ValueEventListener listener) {
    listener.onDataChange(new DataSnapshot(getKey(), value()));
  }

  static final class Watch {
    final DatabaseReference ref;
    final ValueEventListener listener;

    Watch(DatabaseReference ref, ValueEventListener listener) {
      this.ref = ref;
      this.listener = listener;
    }
  }
}
