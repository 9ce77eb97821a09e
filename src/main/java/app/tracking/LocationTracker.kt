/*
 * Handles distance callbacks from a tracking service. Per-second distances are added to the
 * session's running total only while the trip status reads "Begin Trip", and saved distances go to
 * the shared local-distance update. The session and helper fields are filled by injection in the
 * init block, so both callbacks rely on that having run first. Event, error and idle callbacks
 * take no action.
 */
package app.tracking

import android.os.Handler
import javax.inject.Inject
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.google.locationmanager.TrackingService

/**
 * Receives distance updates from the tracking service and stores them locally.
 * Implements [TrackingCallback].
 */
class LocationTracker(context: TrackingService) : TrackingCallback {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    val handler =  Handler()
    val distanceTracker = DistanceTracker(context,this)
    val networkMonitor = NetworkMonitor(context, this).apply {
        val activeNetwork = this.connectivityManager.activeNetworkInfo
        activeNetwork?.isConnectedOrConnecting
    }

    init {
        AppController.appComponent.inject(this)
    }

    override fun onEvent(event: TrackingEvent) {
    }

    override fun onError(e: RuntimeException) { }

    override fun onIdle()  { }

    override fun accumulateDistance(distance: Double) {
        if (sessionManager.tripStatus.equals("Begin Trip", ignoreCase = true)) {
            // A reading equal to or above CommonKeys.checkNormalDistanceEverySec leaves the total
            // unchanged, as does any trip status other than "Begin Trip" in any letter case.
            if (distance < CommonKeys.checkNormalDistanceEverySec) {
                // The sum is worked out as a Double and narrowed to Float when stored back.
                sessionManager.totalDistanceEverySec = (sessionManager.totalDistanceEverySec + distance).toFloat()
            }
        }
    }

    override fun saveDistance(distance: Double) {
        commonMethods.updateDistanceInLocal(distance)
    }
}
