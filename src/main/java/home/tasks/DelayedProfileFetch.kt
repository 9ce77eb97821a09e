/*
 * Waits two seconds, then, off the main thread, requests the driver profile with the session
 * access token when the device is online, sending replies to a RequestCallback tagged
 * REQ_DRIVER_PROFILE; when offline, it calls the stored-data fallback helper instead.
 */
package home.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.MainActivity

class DelayedProfileFetch(private val activity: MainActivity) {
    suspend fun run() {
        delay(2000)
        withContext(Dispatchers.IO) {
            if (activity.commonMethods.isOnline(activity)) {
                // A null access token makes !! throw here, and no request is sent.
                activity.apiService.getDriverProfile(
                    activity.sessionManager.accessToken!!
                ).enqueue(
                    RequestCallback(Enums.REQ_DRIVER_PROFILE, activity)
                )
            } else {
                CommonMethods.showInternetNotAvailableForStoredDataViewer(activity)
            }
        }
    }
}
