package ph.zalvarex.driver.home.pushnotification

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.interfaces.ApiService

/** Push registration: the device's push token is its device id for the server. */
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

    companion object {
        /** Stores the token and tells the app that registration is complete. */
        fun registered(context: Context, sessionManager: SessionManager, token: String) {
            sessionManager.deviceId = token
            context.sendBroadcast(Intent("registrationComplete").setPackage(context.packageName))
        }
    }
}
