package ph.zalvarex.driver.home.splash

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.pushnotification.MyFirebaseMessagingService
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity

/** The launcher: registers for push, then opens home for a stored session or the welcome screen. */
class SplashActivity : CommonActivity() {
    lateinit var sessionManager: SessionManager
    lateinit var apiService: ApiService
    lateinit var commonMethods: CommonMethods
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            MyFirebaseMessagingService.registered(this, sessionManager, token)
        }
        val next = if (sessionManager.accessToken.isEmpty()) SigninSignupHomeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
