/*
 * Receives location broadcasts for the accept-request screen and builds a Location with the gps
 * provider from their "Lat" and "Lng" extras. The "type" extra picks the branch, but every branch
 * reads the same two extras, each defaulting to 0.0 when absent. Only "DataBase" broadcasts also
 * raise the activity's gpsUpdateCount and add a line to its on-screen log. The Location built here
 * goes only to debug logging.
 */
package app.trips.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import ph.zalvarex.driver.common.util.CommonMethods.Companion.DebuggableLogI
import ph.zalvarex.driver.trips.RequestAcceptActivity

class GpsUpdateReceiver(private val activity: RequestAcceptActivity) :
  BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val location = Location("gps")
    if (intent.getStringExtra("type") == "change") {
      location.latitude = intent.getDoubleExtra("Lat",
                                                0.0)
      location.longitude = intent.getDoubleExtra("Lng",
                                                 0.0)
    } else if (intent.getStringExtra("type") == "Updates") {
      location.latitude = intent.getDoubleExtra("Lat",
                                                0.0)
      location.longitude = intent.getDoubleExtra("Lng",
                                                 0.0)
    } else if (intent.getStringExtra("type") == "DataBase") {
      activity.gpsUpdateCount++
      location.latitude = intent.getDoubleExtra("Lat",
                                                0.0)
      location.longitude = intent.getDoubleExtra("Lng",
                                                 0.0)

      val s: String = intent.getDoubleExtra("Lat", 0.0).toString() + " -- " + intent.getDoubleExtra("Lng", 0.0)
      // Each entry starts on a new line, and the count is raised before the line is built, so the
      // line shows the new value: count 3 with 14.5 and 121.0 gives "3 * 14.5 -- 121.0".
      activity.binding.latLngLogText.append("\n" + activity.gpsUpdateCount + " * " + s)
    } else {
      location.latitude = intent.getDoubleExtra("Lat",
                                                0.0)
      location.longitude = intent.getDoubleExtra("Lng",
                                                 0.0)
    }
    DebuggableLogI("GPS Service accept",
                   "MyService running...")
    DebuggableLogI("GPS Service accept", "\n$location")
  }
}
