// Stand-in for Firebase Messaging: hands this app run a random push token and keeps the topics
// it subscribed to; no push server is reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final String token = UUID.randomUUID().toString();
  private final Set<String> topics = new LinkedHashSet<>();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  public Task<String> getToken() {
    return new Task<>(token);
  }

  public Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return new Task<>(null);
  }
}
