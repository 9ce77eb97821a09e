/*
 * Takes a new password and, once the server accepts it, returns to sign-in. The number it applies
 * to arrives in intent extras, which onCreate reads once. ResetPasswordClickListener receives this
 * activity with code 0 for the next arrow and 1 for back, and the server's answer comes back
 * through onSuccess or onFailure. Both answers put the next arrow back in place of the progress
 * bar.
 */
package ph.zalvarex.driver.home.signinsignup

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.auth.ResetPasswordClickListener
import callback.ApiCallback
import com.google.gson.Gson
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ui.binding.ResetPasswordBinding

/**
 * A new password for the verified number (extras phone_number and country_code); once the server
 * has set it, the driver signs in with it.
 */
class ResetPassword : CommonActivity(), ApiCallback {
    lateinit var apiService: ApiService
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    lateinit var gson: Gson
    lateinit var binding: ResetPasswordBinding
    lateinit var dialog: AlertDialog
    var isInternetAvailable = false
    var phoneNumber = ""
    var countryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        // A missing extra leaves an empty string here rather than null.
        phoneNumber = intent.getStringExtra("phone_number") ?: ""
        countryCode = intent.getStringExtra("country_code") ?: ""
        dialog = commonMethods.getAlertDialog(this)
        val root = layoutInflater.inflate(R.layout.app_activity_reset_password, null) as RelativeLayout
        binding = ResetPasswordBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.password_edittext),
            root.findViewById(R.id.password_error), root.findViewById(R.id.confirmpassword_edittext),
            root.findViewById(R.id.confirmpassword_error), root.findViewById(R.id.progressbar), root.findViewById(R.id.next))
        setContentView(binding.root)
        binding.nextArrow.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ResetPasswordClickListener(this, 1))
    }

    /** The password is set: on to sign in with it. */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        binding.progressBar.visibility = View.GONE
        binding.nextArrow.visibility = View.VISIBLE
        val intent = Intent(this, SigninActivity::class.java)
        // If a sign-in screen is already in the task, the activities above it are cleared, so back
        // from sign-in does not reach these password screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        binding.progressBar.visibility = View.GONE
        binding.nextArrow.visibility = View.VISIBLE
        // Shows the server's message when it answered, otherwise the internet error. The screen
        // stays open so the driver can try again.
        commonMethods.showMessage(this, dialog, if (jsonResp.isOnline) jsonResp.statusMsg else getString(R.string.Interneterror))
    }
}
