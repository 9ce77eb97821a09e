package app.tracking

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager

/** What the tracking service's parts tell the tracking controller ([LocationTracker]). */
interface TrackingCallback {
    fun onEvent(event: TrackingEvent)

    fun onError(e: RuntimeException)

    fun onIdle()

    /** The distance driven since the last fix, in kilometres. */
    fun accumulateDistance(distance: Double)

    /** The trip's distance so far, in kilometres, to keep on the device. */
    fun saveDistance(distance: Double)
}

/** A new fix from the location service. */
class TrackingEvent(val location: Location)

/** The device's connection, for the tracking controller to look at. */
class NetworkMonitor(context: Context, val callback: TrackingCallback) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
