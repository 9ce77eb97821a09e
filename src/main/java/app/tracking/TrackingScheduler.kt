/*
 * Starts and stops background location tracking from an activity. startTracking checks fine and
 * coarse location permission and requests any that are missing. Once both are granted, it starts
 * TrackingService in the foreground and schedules a repeating broadcast to AlarmReceiver.
 * stopTracking cancels that alarm using the pending intent built at construction, then stops the
 * service. Both methods dereference the activity with !!, so they expect it to be non-null.
 */
package app.tracking

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import helpers.CollectionHelper
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.google.locationmanager.TrackingService

class TrackingScheduler(activity: Activity?) {
    var activity: Activity? = activity

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Both are built once at construction; the alarm manager and the pending intent are null when
     * no activity is given.
     */
    val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    val pendingIntent: PendingIntent? = activity?.let {
        // Request code 0 with an explicit AlarmReceiver intent; the same object is reused by
        // stopTracking to cancel.
        PendingIntent.getBroadcast(it, 0, Intent(it, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
    }

    fun startTracking() {
        // Collects only the permissions still missing, so the request below asks for just those.
        val locationPermissionNeeded = HashSet<String>()
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        //check if location permission
        if (locationPermissionNeeded.isNotEmpty()) {
            // Request code 2; the result goes to the activity. Neither the service nor the alarm
            // starts in this call; that happens on a later startTracking once both permissions are
            // granted.
            ActivityCompat.requestPermissions(
                activity!!,
                locationPermissionNeeded.toTypedArray(), 2
            )
        } else {

            // The alarm's trigger time of 15000 is counted from boot, so on a running device it
            // has already passed and the first broadcast comes right away. After that it repeats
            // roughly every 15 s, and the system may shift or batch the repeats.
            ContextCompat.startForegroundService(activity!!, Intent(activity, TrackingService::class.java))

            // repeats every 15 seconds
            alarmManager!!.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                15000L,
                15000L,
                pendingIntent!!
            )
        }
    }

    fun stopTracking() {
        try {
            // A null alarm manager or pending intent throws here; the catch logs it, and the
            // service stop below is then skipped.
            alarmManager!!.cancel(pendingIntent!!)
            activity?.stopService(
                Intent(activity, TrackingService::class.java)
            )
        } catch (e: Exception) {
            CollectionHelper.logMessage("stopTrackingService: Error=", e.localizedMessage, "TrackingService")
        }
    }
}
