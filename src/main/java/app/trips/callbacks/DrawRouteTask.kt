/*
 * Redraws the current route from the parsed direction data already stored on the activity, without
 * fetching anything. It copies duration, distances and step points into the activity, recomputes
 * the ETA from the current position, and replaces the route points. It then uploads the overview
 * polyline and swaps the map line. It touches views and the GoogleMap, so it must run on the main
 * thread.
 */
package app.trips.callbacks

import android.location.Location
import android.location.LocationManager
import ph.zalvarex.driver.common.database.AddFirebaseDatabase
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.trips.RequestAcceptActivity

class DrawRouteTask(private val activity: RequestAcceptActivity) {
    
    fun run() {
                // Throws a NullPointerException if no direction data has been parsed yet.
                val directionData = activity.directionDataModel!!
                val totalDuration = directionData.totalDuration
                val distances = directionData.distances
                val stepPoints = directionData.stepPoints
                val overviewPolyline = directionData.overviewPolyline
                val lineOptions = directionData.lineOptions
                val points = directionData.points

                activity.routeDuration = totalDuration
                activity.updateDistance(distances)
                activity.stepPoints.clear()
                activity.stepPoints.addAll(stepPoints)
                // Builds a Location from currentLatLng because updateEta takes a Location rather
                // than a LatLng.
                val newlocation = Location(LocationManager.GPS_PROVIDER)
                newlocation.latitude = activity.currentLatLng.latitude
                newlocation.longitude = activity.currentLatLng.longitude

                println("ETA LINE 998")
                activity.updateEta(newlocation)
                // Shows the shared fetch counter as it stands; unlike FetchDirectionsTask, this
                // path does not increment it.
                activity.binding.countText.setText(CommonKeys.getUrlCount.toString())
                activity.routePoints.clear()
                activity.routePoints.addAll(points)


                AddFirebaseDatabase().UpdatePolyLinePoints(overviewPolyline, activity)

                // Removes the previous line before adding the new one so that only one route is
                // drawn; if no map is ready, the old line is still removed and nothing replaces
                // it.
                activity.routePolyline?.remove()
                if (activity.googleMap != null) {
                    activity.routePolyline = activity.googleMap!!.addPolyline(lineOptions)
                }
    }
}
