package ph.zalvarex.driver.home.splash

import android.content.Intent
import android.os.Bundle
import app.ui.click.ClickDispatcher
import callback.ApiCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.json.JSONObject
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.pushnotification.MyFirebaseMessagingService
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity

/**
 * The launcher: registers for push and asks the server whether this version must be updated. If
 * so it shows the update prompt, whose button opens the store; else it opens home for a stored
 * session or the welcome screen.
 */
class SplashActivity : CommonActivity(), ApiCallback, CommonMethods.INoInternetCustomAlertCallback {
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
        checkVersion()
    }

    private fun checkVersion() {
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        apiService.checkVersion(version, sessionManager.type, sessionManager.deviceType).enqueue(RequestCallback(this))
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        val answer = JSONObject(data)
        sessionManager.supportList = answer.getJSONArray("support").toString()
        if (answer.optString("force_update") == "1") {
            setContentView(R.layout.app_update_prompt)
            findViewById<android.view.View>(R.id.btn_update).setOnClickListener(ClickDispatcher(this, 12))
        } else {
            openNext()
        }
    }

    /** Without a connection the driver may try again; a server that can't answer holds no one up. */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        if (!jsonResp.isOnline) {
            commonMethods.showNoInternetAlert(this, this)
        } else {
            openNext()
        }
    }

    override fun onRetryClicked() = checkVersion()

    override fun onOkClicked() = openNext()

    private fun openNext() {
        val next = if (sessionManager.accessToken.isEmpty()) SigninSignupHomeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
