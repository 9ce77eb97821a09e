/*
 * Handles the result of a location-settings check for the accept-request screen. Satisfied
 * settings are only logged. Settings the user can fix open the system resolution dialog on the
 * activity's current context. Settings that cannot be fixed are logged, and every other status
 * code is ignored.
 */
package app.trips.callbacks

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import ph.zalvarex.driver.common.util.CommonMethods.Companion.DebuggableLogI
import ph.zalvarex.driver.trips.RequestAcceptActivity

class LocationSettingsCallback(private val activity: RequestAcceptActivity) :
  ResultCallback<LocationSettingsResult> {

  override fun onResult(results: LocationSettingsResult) {
    val status: Status = results.status
    when (status.statusCode) {
      LocationSettingsStatusCodes.SUCCESS -> {
        DebuggableLogI("GPS Service accept",
                       "All location settings are satisfied.")
      }
      LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
        try {
          // 100 is the request code of the settings resolution dialog
          status.startResolutionForResult(activity.currentContext() as Activity,
                   100)
        } catch (e: IntentSender.SendIntentException) {
        }
      }
      LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> DebuggableLogI(
        "GPS Service accept",
        "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
      else -> {
      }
    }
  }
}
