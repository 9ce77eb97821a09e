/*
 * Signs a driver in and routes them by status. The companion holds the session-storing and routing
 * helpers, which Register uses too. Clicks go through SigninClickListener with code 0 for the
 * header's back button, 1 for emailSection and 2 for the button in subtitleText, and the server's
 * answer arrives in onSuccess or onFailure. On success the session is stored first; then the
 * location notice's button listener moves on, at once when the session's dialogShown is "yes". A
 * forgot-password verification comes back through onActivityResult and is passed on to
 * ResetPassword.
 */
package ph.zalvarex.driver.home.signinsignup

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import app.auth.SigninClickListener
import app.wellania.MultiActionClickListener
import callback.ApiCallback
import com.google.gson.Gson
import header.ToolbarBinding
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.datamodel.LoginDetails
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import ui.binding.GenderSelectBinding
import ui.binding.SignInBinding

/** Sign in with phone number and password, then on to the screen for the driver's status. */
class SigninActivity : CommonActivity(), ApiCallback {
    lateinit var commonMethods: CommonMethods
    lateinit var apiService: ApiService
    lateinit var sessionManager: SessionManager
    lateinit var gson: Gson
    lateinit var binding: SignInBinding
    lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        val root = layoutInflater.inflate(R.layout.app_activity_signin, null) as RelativeLayout
        val header = root.findViewById<RelativeLayout>(R.id.common_header)
        binding = SignInBinding(root, root.findViewById(R.id.ccp), GenderSelectBinding.bindButton(root.findViewById(R.id.common_button)),
            ToolbarBinding(header, header.findViewById(R.id.back), header.findViewById(R.id.header_title)),
            root.findViewById(R.id.rlt_forgot_password), root.findViewById(R.id.password_layout),
            root.findViewById(R.id.phone_edit), root.findViewById(R.id.password_edit))
        setContentView(binding.root)
        dialog = commonMethods.getAlertDialog(this)
        (binding.passwordSection as ToolbarBinding).backButton.setOnClickListener(SigninClickListener(this, 0))
        (binding.emailSection as RelativeLayout).setOnClickListener(SigninClickListener(this, 1))
        (binding.subtitleText as GenderSelectBinding).contentView.setOnClickListener(SigninClickListener(this, 2))
    }

    /** Called as the sign-in request goes out: "check" closes the keyboard over the fields. */
    fun validate(type: String) {
        // Any other type does nothing.
        if (type == "check") {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /** Opens the screen for the stored driver status. */
    fun openNextScreen() {
        // Reads the stored status, so it must run after signedIn has stored it.
        startActivity(Intent(this, screenFor(sessionManager.driverStatus)))
    }

    /** Stores the session, then routes by status, after the location notice on the first sign-in. */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        val loginDetails = signedIn(sessionManager, gson, jsonResp.strResponse)
        val notice = Dialog(this)
        notice.setContentView(R.layout.app_dialog_location_notice)
        val proceed = notice.findViewById<View>(R.id.btn_continue)
        // The notice's button and the direct path below share this listener, so both act the same
        // way.
        val routing = MultiActionClickListener(this, loginDetails.driverStatus, loginDetails, notice, 2)
        proceed.setOnClickListener(routing)
        // Only the exact string "yes" skips the notice. Null or any other value shows it, and
        // nothing happens until its button is pressed.
        if (sessionManager.dialogShown == "yes") {
            routing.onClick(proceed)
        } else {
            notice.show()
        }
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.showFailure(this, dialog, jsonResp)
    }

    /** A number verified for a forgotten password goes on to the new password. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold: the request code, RESULT_OK and non-null data. A cancelled
        // verification leaves the driver here.
        if (requestCode == CommonKeys.ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT && resultCode == RESULT_OK && data != null) {
            val intent = Intent(this, ResetPassword::class.java)
            // Copies every extra across. ResetPassword reads phone_number and country_code, which
            // are the names MobileActivity's result uses.
            intent.putExtras(data)
            startActivity(intent)
        }
    }

    /**
     * Both helpers take everything they need as arguments, so Register calls them without a
     * sign-in screen.
     */
    companion object {
        /** Stores the session that the server's sign-in answer opens. */
        fun signedIn(sessionManager: SessionManager, gson: Gson, answer: String): LoginDetails {
            // The answer must be JSON in the shape of LoginDetails.
            val loginDetails = gson.fromJson(answer, LoginDetails::class.java)
            sessionManager.accessToken = loginDetails.accessToken
            sessionManager.userId = loginDetails.userId
            // Stored here so that openNextScreen, which reads the status from the session, agrees
            // with this answer.
            sessionManager.driverStatus = loginDetails.driverStatus
            return loginDetails
        }

        /** The screen that a driver with this status goes on to. */
        fun screenFor(status: String?): Class<out Activity> = when (status) {
            "Car_details" -> RegisterCarDetailsActivity::class.java
            "Document_details" -> DocumentDetails::class.java
            else -> MainActivity::class.java
        }
    }
}
