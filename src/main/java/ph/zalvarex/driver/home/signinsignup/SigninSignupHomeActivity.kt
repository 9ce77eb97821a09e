/*
 * Sets up the welcome screen and keeps the chosen language in the session.
 * SigninSignupClickListener gets this activity with codes 0 to 3, for loginButton, the language
 * label held in passwordSection, logoView and the progressView button. The language choice returns
 * through onSuccessUserSelected. A number verified for sign-up returns through onActivityResult.
 * The label shows the session's language from the start, so it matches what an earlier choice
 * stored.
 */
package ph.zalvarex.driver.home.signinsignup

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import app.auth.SigninSignupClickListener
import app.tasks.TaskRunnable
import model.Language
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontButton
import ph.zalvarex.driver.common.custompalette.FontTextView
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.userchoice.UserChoice
import ph.zalvarex.driver.common.util.userchoice.UserChoiceSuccessResponse
import ph.zalvarex.driver.common.views.CommonActivity
import ui.binding.SignInBinding

/** The welcome screen: the rider app, the language, sign in and sign up. */
class SigninSignupHomeActivity : CommonActivity(), UserChoiceSuccessResponse {
    lateinit var commonMethods: CommonMethods
    lateinit var userChoice: UserChoice
    lateinit var sessionManager: SessionManager
    lateinit var binding: SignInBinding
    var languagelist = ArrayList<Language>()
    var lastRequestTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        val root = layoutInflater.inflate(R.layout.app_activity_signin_signup_home, null) as RelativeLayout
        binding = SignInBinding(root, root.findViewById(R.id.rlt_rider_app), root.findViewById(R.id.tv_welcome),
            root.findViewById(R.id.tv_welcome_note), root.findViewById(R.id.rlt_rider_app_row),
            root.findViewById(R.id.btn_signin), root.findViewById(R.id.btn_register), root.findViewById(R.id.tv_language))
        setContentView(binding.root)
        binding.loginButton.setOnClickListener(SigninSignupClickListener(this, 0))
        (binding.passwordSection as FontTextView).setOnClickListener(SigninSignupClickListener(this, 1))
        binding.logoView.setOnClickListener(SigninSignupClickListener(this, 2))
        (binding.progressView as FontButton).setOnClickListener(SigninSignupClickListener(this, 3))
        (binding.passwordSection as FontTextView).text = sessionManager.language
        // The sign-in and sign-up section is revealed once it is laid out.
        binding.root.post(TaskRunnable(5, true, this))
    }

    /**
     * The display name goes to language and random_id goes to languageCode. The label is updated
     * too, so it matches the session without reopening the screen; selection_from is not read.
     */
    override fun onSuccessUserSelected(first_selected_data: String, selection_from: String, random_id: String) {
        sessionManager.language = first_selected_data
        sessionManager.languageCode = random_id
        (binding.passwordSection as FontTextView).text = first_selected_data
    }

    /** A number verified for sign up goes on to the registration form. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Register opens without this result's extras, because it fills its number fields from the
        // session, so data is not read here. Any other request code, or a cancelled result, does
        // nothing.
        if (requestCode == CommonKeys.ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT && resultCode == RESULT_OK) {
            startActivity(Intent(this, Register::class.java))
        }
    }
}
