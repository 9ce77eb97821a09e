/*
 * Waits two seconds and then, off the main thread, posts the session's user type, device type,
 * device id and access token to the device update call, handing the reply to a RequestCallback
 * tagged REQ_DEVICE_STATUS.
 */
package home.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.MainActivity

class DelayedDeviceStatusUpdate (private val activity: MainActivity) {
    suspend fun run() {
        delay(2000)
        withContext(Dispatchers.IO) {
            activity.apiService.updateDevice(
                hashMapOf<String, String>().apply {
                    // If any of these session values is null, !! throws before anything is sent.
                    put("user_type", activity.sessionManager.type!!)
                    put("device_type", activity.sessionManager.deviceType!!)
                    put("device_id", activity.sessionManager.deviceId!!)
                    put("token", activity.sessionManager.accessToken!!)
                }
            ).enqueue(
                RequestCallback(Enums.REQ_DEVICE_STATUS, activity)
            )
        }
    }
}
