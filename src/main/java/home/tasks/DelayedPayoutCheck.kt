/*
 * One second after start, on the main thread, takes the driver offline once the owed amount stored
 * in the session has reached the payout limit: the switch is turned off and hidden, the status
 * becomes Offline, the geofire entry and tracking are stopped, and a payout alert is shown.
 */
package home.tasks

import android.util.Log
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.MainActivity

class DelayedPayoutCheck(private val activity: MainActivity) {
    suspend fun run() {
        delay(1000)
        withContext(Dispatchers.Main) {
            Log.i("MAP LOCATION", "loadData: makeDriverOffline called")
            val oweAmount: Double = activity.sessionManager.oweAmount!!.toDouble()
            val payoutLimit: Double = activity.sessionManager.payoutLimit!!.toDouble()

            // Both values must be positive, so a limit of 0 disables the check; owe 500 with limit
            // 500 goes offline, while owe 499.99 does nothing.
            if ((oweAmount > 0.0 && payoutLimit > 0.0
                        && oweAmount >= payoutLimit)
            ) {
                activity.labeledSwitch.setOn(false)
                activity.sessionManager.setDriverStatus("Offline")

                with(activity) {
                    labeledSwitch.isClickable = false
                    labeledSwitch.isActivated = false
                    labeledSwitch.visibility = View.GONE
                    sessionManager.setGeoFireUpdatedWhenOnline(false)
                    addFirebaseDatabase.removeDriverFromGeofire(activity)
                    trackingServiceListener.stopTracking()
                    commonMethods.showMessage(this, dialog, getString(R.string.payout_alert))
                }
            }
        }
    }
}
