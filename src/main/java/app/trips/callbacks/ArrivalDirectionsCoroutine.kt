/*
 * Fetches a route for the accept-request screen and then draws it on the main thread. The swipe
 * button's label picks the target. Unless it reads confirm-arrived or begin-trip, the route runs
 * from the current location to destinationLatLng. Otherwise, and only while no route points exist
 * yet, it runs to pickupLatLng.
 */
package app.trips.callbacks

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.R
import ph.zalvarex.driver.google.direction.GetDirectionData
import ph.zalvarex.driver.trips.RequestAcceptActivity

class ArrivalDirectionsCoroutine(
  private val activity: RequestAcceptActivity,
  private val pickupLatLng: LatLng,
  private val destinationLatLng: LatLng) {

  suspend fun run() {
    if (activity.binding.swipeButton.text.toString() != activity.resources.getString(
        R.string.confirm_arrived) && activity.binding.swipeButton.text.toString() != activity.resources.getString(
        R.string.begin_trip)) {
      val getDistanceTask =
        GetDirectionData(activity)
      activity.directionDataModel =  getDistanceTask.directionParse( "ACCEPT REQUEST",
       activity.currentLatLng(), destinationLatLng)
    } else if (activity.routePoints.size == 0) {
      val getDistanceTask =
        GetDirectionData(activity)
      activity.directionDataModel = getDistanceTask.directionParse(
        "ACCEPT REQUEST", activity.currentLatLng(), pickupLatLng)
    }

    println("Marlo 2224")
    withContext(Dispatchers.Main) {
      DrawRouteTask(activity).run()
    }


  }
}
