/*
 * Adds the current direction result's distance to the session's online distance and stores the
 * result's route points as user locations. The distance string is divided by 1000, so "2500" gives
 * 2.5. If parsing fails, 0 is added and the points are still stored.
 */
package app.trips.callbacks

import com.google.android.gms.maps.model.LatLng
import ph.zalvarex.driver.home.datamodel.UserLocationModel
import ph.zalvarex.driver.trips.RequestAcceptActivity

class TripDistanceCoroutine(private val activity: RequestAcceptActivity) {

  suspend fun run() {
    var distanceInKiloMeter: Float
    try {
      distanceInKiloMeter = (activity.directionDataModel!!.distances.toFloat() / 1000.0).toFloat()
    } catch (e: Exception) {
      e.printStackTrace()
      distanceInKiloMeter = 0f
      return runAfter(activity, activity.directionDataModel!!.points, distanceInKiloMeter)
    }
    return runAfter(activity, activity.directionDataModel!!.points, distanceInKiloMeter)
  }

  private fun runAfter(activity: RequestAcceptActivity, pointsClassArrayList: java.util.ArrayList<LatLng>,
    distanceInKiloMeter: Float) {

    activity.sessionManager.onlineDistance = activity.sessionManager.onlineDistance.toFloat() + distanceInKiloMeter
    (0 until pointsClassArrayList.size).map {

        activity.dbHelper()
          .AddUserLocation(UserLocationModel(pointsClassArrayList[it].latitude,pointsClassArrayList[it].longitude,"") )

    }

    // Reads back every stored location and passes the last row's coordinates to deleteUsingLatLng;
    // at least one row must exist, since an empty list makes index size - 1 throw.
    val locations = activity.dbHelper()
      .ViewUserLocation()
    activity.dbHelper().deleteUsingLatLng(locations[locations.size - 1].lat, locations[locations.size - 1].lng)

  }
}
