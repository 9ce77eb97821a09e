package home.tasks

import android.app.AlertDialog
import android.location.LocationManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.MainActivity

/**
 * The home screen's start-up check, once it is shown: asks for location when it is missing, then
 * for location all the time, and for the device's location to be turned on.
 */
fun mainTask(activity: MainActivity) {
    val locationManager = activity.getSystemService(LocationManager::class.java)
    if (!activity.hasLocationPermission()) {
        MainActivityClickListener(activity, 3).onClick(null)
    } else if (!activity.hasBackgroundLocationPermission()) {
        activity.locationAllowDialog.show()
    } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        activity.GPSCallbackStatus = Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)
        AlertDialog.Builder(activity).setMessage(R.string.enable_gps)
            .setPositiveButton(android.R.string.ok, DialogClickListener(activity, 0)).show()
    }
}
