// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree
// that stores values and tells the value listeners on, above and below that path, and the child
// listeners of the children added under theirs.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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

  /** A new child, its key after those of the children pushed before it. */
  public DatabaseReference push() {
    return child(String.format("-%012d", database.nextPushId()));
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
        watch.tell();
      }
    }
    return new Task<>(null);
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.watches().add(new Watch(this, listener, null));
    notify(listener);
    return listener;
  }

  /** Tells the listener of each child here now, and of each one added from now on. */
  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    Watch watch = new Watch(this, null, listener);
    database.watches().add(watch);
    watch.tell();
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    database.watches().removeIf(watch -> watch.listener == listener);
  }

  public void removeEventListener(ChildEventListener listener) {
    database.watches().removeIf(watch -> watch.childListener == listener);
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

  /** A value listener, or a child listener with the children it has been told of. */
  static final class Watch {
    final DatabaseReference ref;
    final ValueEventListener listener;
    final ChildEventListener childListener;
    private final Set<String> told = new HashSet<>();

    Watch(DatabaseReference ref, ValueEventListener listener, ChildEventListener childListener) {
      this.ref = ref;
      this.listener = listener;
      this.childListener = childListener;
    }

    @SuppressWarnings("unchecked")
    void tell() {
      if (listener != null) {
        ref.notify(listener);
        return;
      }
      Object value = ref.value();
      String previous = null;
      if (value instanceof Map) {
        for (Map.Entry<String, Object> child : new ArrayList<>(((Map<String, Object>) value).entrySet())) {
          if (told.add(child.getKey())) {
            childListener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), previous);
          }
          previous = child.getKey();
        }
      }
    }
  }
}
