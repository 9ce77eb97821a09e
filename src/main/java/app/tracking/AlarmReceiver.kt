package app.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import ph.zalvarex.driver.google.locationmanager.TrackingService

/** Woken by TrackingScheduler's repeating alarm; starts TrackingService again if it was stopped. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, Intent(context, TrackingService::class.java))
    }
}
