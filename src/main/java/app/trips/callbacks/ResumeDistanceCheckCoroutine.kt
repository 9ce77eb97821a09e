/*
 * Catches up on trip distance after the screen resumes. It acts only when online, with the trip in
 * the "Begin Trip" state and at least one stored user location. It compares the current time with
 * the lastTime of the final stored location. If calcMinDiff reports more than 60, it fetches
 * directions from that stored point to the session's saved coordinates, then runs
 * TripDistanceCoroutine on the main thread to add the fetched distance.
 */
package app.trips.callbacks

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.google.direction.GetDirectionData
import ph.zalvarex.driver.trips.RequestAcceptActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResumeDistanceCheckCoroutine(private val activity: RequestAcceptActivity) {

  suspend fun run() {
    if (!activity.commonMethods.isOnline(activity.currentContext())) {
      return
    }

    if (activity.sessionManager.tripStatus == "Begin Trip") {
      val userLocationModelArrayList =
        activity.dbHelper()
          .ViewUserLocation()

      if (userLocationModelArrayList.size > 0) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                   Locale.getDefault())
        // time1 is the current moment in yyyy-MM-dd HH:mm:ss form; time2 is taken from the last
        // element of the list, which is also the start point of the route request below.
        val time1 = sdf.format(Date())
        val time2 = userLocationModelArrayList[userLocationModelArrayList.size - 1].lastTime


        println("calcMinDiff(time1, time2) : " + activity.calcMinDiff(time1,
                                                                       time2))
        if (activity.calcMinDiff(time1,
                              time2) > 60) {
          val getDistanceTask =
            GetDirectionData(activity)
          activity.directionDataModel =  getDistanceTask.directionParse( "DISTANCE CALC FROM RESUME",
          LatLng(userLocationModelArrayList[userLocationModelArrayList.size - 1].lat,
                 userLocationModelArrayList[userLocationModelArrayList.size - 1].lng),
          LatLng(activity.sessionManager.latitude!!.toDouble(), activity.sessionManager.longitude!!.toDouble()))

          println("Marlo 2558")
          withContext(Dispatchers.Main) {
            TripDistanceCoroutine(activity).run()
          }
        }

      }
    }
  }
}
