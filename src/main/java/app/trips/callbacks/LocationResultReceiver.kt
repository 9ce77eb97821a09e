/*
 * Receives results posted through a ResultReceiver, delivered on the thread of the supplied
 * Handler. It reads the strings stored under four AppUtils.LocationConstants keys from the result
 * bundle.
 */
package app.trips.callbacks

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import ph.zalvarex.driver.home.map.AppUtils
import ph.zalvarex.driver.trips.RequestAcceptActivity

class LocationResultReceiver(val activity: RequestAcceptActivity, handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        resultData.getString(AppUtils.LocationConstants.RESULT_DATA_KEY)
        resultData.getString(AppUtils.LocationConstants.LOCATION_DATA_AREA)
        resultData.getString(AppUtils.LocationConstants.LOCATION_DATA_CITY)
        resultData.getString(AppUtils.LocationConstants.LOCATION_DATA_STREET)
    }


}
