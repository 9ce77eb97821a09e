/*
 * Fetches and parses a fresh route from origin to either the pickup or the dropoff, then applies
 * it to the activity on the main thread. The destination is chosen from the swipe button's current
 * text, and the parsed result is stored in directionDataModel before the switch to the main
 * dispatcher reads it back. The main-thread part mirrors DrawRouteTask with three differences:
 * every update depends on the map being ready, the ETA uses the session's stored coordinates, and
 * the shared CommonKeys.getUrlCount is incremented. The polyline upload is also skipped while
 * uploads are paused. Because withContext suspends, run returns only after the map has been
 * redrawn.
 */
package app.trips.callbacks

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.database.AddFirebaseDatabase
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.google.direction.GetDirectionData
import ph.zalvarex.driver.trips.RequestAcceptActivity

class FetchDirectionsTask(private val activity: RequestAcceptActivity, 
                          private val origin: LatLng, 
                          private val pickup: LatLng, 
                          private val dropoff: LatLng) {
    
    /**
     * The destination is picked from the swipe button text: neither confirm_arrived nor begin_trip
     * routes to dropoff, and either of them routes to pickup.
     */
    suspend fun run() {
            //get route parse
            activity.directionDataModel = if (!(activity.binding.swipeButton.text.toString() == activity.resources.getString(R.string.confirm_arrived) || activity.binding.swipeButton.text.toString() == activity.resources.getString(R.string.begin_trip))) {
                GetDirectionData(activity).directionParse("UPDATE ROUTE", origin, dropoff)
            } else if (activity.binding.swipeButton.text.toString() != activity.resources.getString(R.string.begin_trip)) {
                // Reached when the button reads confirm_arrived.
                GetDirectionData(activity).directionParse("UPDATE ROUTE", origin, pickup)
            } else {
                // Reached when the button reads begin_trip.
                GetDirectionData(activity).directionParse("UPDATE ROUTE", origin, pickup)

            }
            println("Velora 2798")
            println("Velora " + origin.latitude)
            println("Velora " + origin.longitude)
            println("Velora " + dropoff.latitude)
            println("Velora " + dropoff.longitude)

            // Views and the GoogleMap must be touched on the main thread, so the parsed result is
            // applied there.
            withContext(Dispatchers.Main) {
                // Throws if directionParse left the model null.
                val directionData = activity.directionDataModel!!
                val totalDuration = directionData.totalDuration
                val distances = directionData.distances
                val stepPoints = directionData.stepPoints
                val overviewPolyline = directionData.overviewPolyline
                val lineOptions = directionData.lineOptions
                val points = directionData.points

                // With no map, nothing is updated: not the distance, the ETA, the counter or the
                // upload.
                if (activity.googleMap != null) {
                    activity.routeDuration = totalDuration
                    activity.updateDistance(distances)
                    activity.stepPoints.clear()
                    activity.stepPoints.addAll(stepPoints)
                    val newlocation = Location("")
                    // The session stores the coordinates as strings; a missing value or a
                    // non-numeric string throws here.
                    newlocation.latitude = activity.sessionManager.currentLatitude!!.toDouble()
                    newlocation.longitude = activity.sessionManager.currentLongitude!!.toDouble()

                    println("ETA LINE 1030")
                    activity.updateEta(newlocation)
                    // Counts each applied fetch on the shared counter, which DrawRouteTask
                    // displays without changing.
                    CommonKeys.getUrlCount++
                    CommonKeys.getUrlCount.toString()
                    activity.binding.countText.text = CommonKeys.getUrlCount.toString()
                    activity.routePoints.clear()
                    activity.routePoints.addAll(points)


                    // Only the remote upload is paused; the local route is still redrawn.
                    if (!activity.isPolylineUploadPaused) {
                        AddFirebaseDatabase().UpdatePolyLinePoints(overviewPolyline, activity)
                    }
                    activity.routePolyline?.remove()
                    activity.routePolyline = activity.googleMap!!.addPolyline(lineOptions)

                }
            }
    }

}
