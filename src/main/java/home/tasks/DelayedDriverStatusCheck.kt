/*
 * Waits three seconds and shows a progress dialog, then, off the main thread, sends the user type
 * and access token to the status check call, handing the reply to a RequestCallback tagged
 * REQ_DRIVER_STATUS.
 */
package home.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.MainActivity

class DelayedDriverStatusCheck(private val activity: MainActivity) {
    suspend fun run() {
        delay(3000)
        // The progress dialog is made on the screen's thread, where a dialog can be made.
        activity.commonMethods.showProgressDialog(activity)
        withContext(Dispatchers.IO) {
            activity.apiService.updateCheckStatus(
                hashMapOf<String, String>().apply {
                    // If either value is null, !! throws after the dialog is already on screen.
                    put("user_type", activity.sessionManager.type!!)
                    put("token", activity.sessionManager.accessToken!!)
                }
            ).enqueue(
                RequestCallback(Enums.REQ_DRIVER_STATUS, activity)
            )
        }
    }
}
