// Stand-in for Firebase Messaging's service base. No push service is reached from this machine:
// the stand-in server keeps each push message it would send, and a run hands it to
// onMessageReceived as Firebase Messaging would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
