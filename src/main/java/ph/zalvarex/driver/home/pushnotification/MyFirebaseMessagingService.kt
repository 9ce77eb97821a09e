package ph.zalvarex.driver.home.pushnotification

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.helper.ManualBookingDialog
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.trips.RequestReceiveActivity

/** Push registration (the device's push token is its device id for the server) and push messages. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    lateinit var apiService: ApiService

    override fun onCreate() {
        super.onCreate()
        AppController.getAppComponent().inject(this)
    }

    override fun onNewToken(token: String) {
        registered(this, sessionManager, token)
    }

    /**
     * A ride request opens the request screen, with the message's data as its extras; a trip booked
     * by hand shows the manual booking notice with its message and the rider's mobile.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data["type"] == "ride_request") {
            val intent = Intent(this, RequestReceiveActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            message.data.forEach { (key, value) -> intent.putExtra(key, value) }
            startActivity(intent)
        } else if (message.data["type"] == "manual_booking") {
            startActivity(Intent(this, ManualBookingDialog::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ManualBookingDialog.EXTRA_MESSAGE, message.data["message"])
                .putExtra(ManualBookingDialog.EXTRA_RIDER_MOBILE, message.data["rider_mobile"]))
        }
    }

    companion object {
        /** Stores the token and tells the app that registration is complete. */
        fun registered(context: Context, sessionManager: SessionManager, token: String) {
            sessionManager.deviceId = token
            context.sendBroadcast(Intent("registrationComplete").setPackage(context.packageName))
        }
    }
}
