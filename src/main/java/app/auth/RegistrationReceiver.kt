/*
 * Subscribes the device to the Firebase Messaging topic "global" when it receives a broadcast
 * whose action is exactly "registrationComplete"; it ignores any other action.
 */
package app.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging

class RegistrationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "registrationComplete") {
            FirebaseMessaging.getInstance().subscribeToTopic("global")
        }
    }
}
