/*
 * Opens the device's location settings and names the keys that carry an address lookup's result.
 */
package ph.zalvarex.driver.home.map

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Location helpers. */
object AppUtils {
    /** Opens the system's location settings. */
    @JvmStatic
    fun openLocationEnableScreen(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The new-task flag lets a non-activity context, such as a service or the application,
        // start the settings screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /** Keys of an address lookup's result. */
    object LocationConstants {
        const val RESULT_DATA_KEY = "result_data"
        const val LOCATION_DATA_AREA = "location_area"
        const val LOCATION_DATA_CITY = "location_city"
        const val LOCATION_DATA_STREET = "location_street"
    }
}
