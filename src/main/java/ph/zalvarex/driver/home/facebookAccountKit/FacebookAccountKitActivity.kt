/*
 * Opens the phone number screen at once, and again from the change-number card. That screen's
 * result gives the number, the country code and the first code, which codeSent stores in otp while
 * it restarts a 60-second countdown. The verify card compares enteredOtp with otp and, on a match,
 * finishes with the number as the result. The resend action asks numberValidation for a new code,
 * and both callbacks pass that code through codeSent. resendTimer is the countdown that codeSent
 * starts, and codeSent, verify and onDestroy cancel it before it is replaced or dropped.
 */
package ph.zalvarex.driver.home.facebookAccountKit

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.watchers.AccountKitFieldWatcher
import app.watchers.FieldTextWatcher
import app.watchers.PolicyLinkSpan
import app.watchers.ResendOtpTimer
import callback.ApiCallback
import header.ToolbarBinding
import home.tasks.DialogClickListener
import org.json.JSONObject
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontTextView
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.signinsignup.MobileActivity
import ui.binding.PhoneEntryBinding

/**
 * Verifies a phone number by the code the server sent to it. The number comes from the phone
 * number screen, opened first; the verified number goes back to the caller (usableType 0: sign up,
 * 1: forgot password) as phone_number and country_code.
 */
class FacebookAccountKitActivity : CommonActivity(), ApiCallback {
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    lateinit var apiService: ApiService
    lateinit var binding: PhoneEntryBinding
    lateinit var dialog: AlertDialog
    /**
     * Compared with otp by verify; while it is empty, the verify card does nothing.
     */
    var enteredOtp = ""
    var delayFinished = false
    var usableType = 0
    /**
     * The last code received, empty until the first arrives; onActivityResult uses that to tell a
     * first cancel (close the screen) from a later one (keep the current code).
     */
    var otp = ""
    var phoneNumber = ""
    var countryCode = ""
    private var resendTimer: ResendOtpTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        // Without the extra, 0 (sign up) is used; the value is passed on to the phone number
        // screen and decides how a resend failure is read.
        usableType = intent.getIntExtra("usableType", 0)
        dialog = commonMethods.getAlertDialog(this)
        val root = layoutInflater.inflate(R.layout.app_activity_facebook_account_kit, null) as ConstraintLayout
        binding = PhoneEntryBinding(root, root.findViewById(R.id.ccp), root.findViewById(R.id.cl_phone),
            root.findViewById(R.id.cl_otp),
            ToolbarBinding(root.findViewById<RelativeLayout>(R.id.toolbar), root.findViewById(R.id.back), root.findViewById(R.id.tv_toolbar_title)),
            root.findViewById(R.id.cv_change_number), root.findViewById(R.id.four), root.findViewById(R.id.back),
            root.findViewById(R.id.iv_clear), root.findViewById(R.id.one), root.findViewById(R.id.cv_verify),
            root.findViewById(R.id.progressbar), root.findViewById(R.id.loading), root.findViewById(R.id.phone),
            root.findViewById(R.id.three), root.findViewById(R.id.tv_otp_error), root.findViewById(R.id.tv_timer),
            root.findViewById(R.id.tv_resend_note), root.findViewById(R.id.tv_resend), root.findViewById(R.id.two))
        setContentView(binding.root)

        val watcher = AccountKitFieldWatcher(this)
        binding.nameInput.addTextChangedListener(watcher)
        binding.codeInput.addTextChangedListener(watcher)
        binding.passwordInput.addTextChangedListener(watcher)
        binding.phoneInput.addTextChangedListener(watcher)
        binding.emailInput.addTextChangedListener(FieldTextWatcher(this, 0))
        binding.backImage.setOnClickListener { onBackPressed() }
        // The change-number card reopens the same phone number screen, so its new result replaces
        // the number and the code.
        binding.cardView.setOnClickListener { openMobileNumber() }
        binding.nameCard.setOnClickListener { verify() }
        binding.actionText.setOnClickListener { resend() }
        showPolicyLinks(root.findViewById(R.id.tv_terms))
        ResendOtpTimer(this).start()
        openMobileNumber()
    }

    /**
     * The terms phrase is linked at its first place in the sentence and the privacy phrase at its
     * last, with PolicyLinkSpan told 0 or 1 to set the two apart.
     */
    private fun showPolicyLinks(view: FontTextView) {
        val terms = resources.getString(R.string.terms_of_use)
        val privacy = resources.getString(R.string.privacy)
        val text = SpannableString(resources.getString(R.string.agree_to, terms, privacy))
        text.setSpan(PolicyLinkSpan(this, 0), text.indexOf(terms), text.indexOf(terms) + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PolicyLinkSpan(this, 1), text.lastIndexOf(privacy), text.lastIndexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        // Without LinkMovementMethod the spans are drawn, but taps never reach them.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openMobileNumber() {
        val intent = Intent(this, MobileActivity::class.java)
        intent.putExtra("usableType", usableType)
        startActivityForResult(intent, CommonKeys.ACTIVITY_REQUEST_CODE_MOBILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CommonKeys.ACTIVITY_REQUEST_CODE_MOBILE) return
        if (resultCode == RESULT_OK && data != null) {
            phoneNumber = data.getStringExtra("phone_number") ?: ""
            countryCode = data.getStringExtra("country_code") ?: ""
            // A country code of 63 shows as +63, and the number goes in its own field.
            binding.countryCodePicker.text = "+$countryCode"
            binding.emailInput.setText(phoneNumber)
            // A missing otp extra becomes empty, and no non-empty entry equals it.
            codeSent(data.getStringExtra("otp") ?: "")
        } else if (otp.isEmpty()) {
            finish()
        }
    }

    /** Clears the boxes and counts down to the resend action. */
    private fun codeSent(code: String) {
        otp = code
        // Empties the four code boxes so no digits from the previous code remain.
        for (box in listOf(binding.phoneInput, binding.passwordInput, binding.codeInput, binding.nameInput)) {
            box.setText("")
        }
        // Hides the wrong-code message that verify shows, and the resend action.
        binding.titleText.visibility = View.GONE
        binding.actionText.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        binding.noteText.text = resources.getString(R.string.resend_otp_in)
        // The previous countdown is cancelled first so only one runs at a time; 60000 ms is 60
        // seconds.
        resendTimer?.cancel()
        resendTimer = ResendOtpTimer(this, 60000)
        resendTimer!!.start()
        binding.nameInput.requestFocus()
    }

    /** The right code returns the number to the caller; a wrong one shows the error. */
    private fun verify() {
        if (enteredOtp.isEmpty()) return
        if (enteredOtp == otp) {
            // The countdown is stopped before finishing so it does not tick on a closed screen.
            resendTimer?.cancel()
            val result = Intent()
            result.putExtra("phone_number", phoneNumber)
            result.putExtra("country_code", countryCode)
            setResult(RESULT_OK, result)
            finish()
        } else {
            binding.titleText.text = resources.getString(R.string.wrong_otp)
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun resend() {
        // While the request runs, the resend action is hidden so it cannot be sent twice;
        // onFailure shows it again.
        binding.actionText.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // send_otp "1" asks the server to send a fresh code to the same number and country code.
        apiService.numberValidation(sessionManager.type, phoneNumber, countryCode, "1", sessionManager.languageCode)
            .enqueue(RequestCallback(this))
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        binding.progressBar.visibility = View.GONE
        codeSent(JSONObject(data).optString("otp"))
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        binding.progressBar.visibility = View.GONE
        // For forgot password, status "2" means a driver has this number, which that flow needs,
        // and the answer still carries the new code.
        if (usableType == 1 && jsonResp.statusCode == "2") {
            codeSent(JSONObject(data).optString("otp"))
        } else {
            // Other failures give the resend action back and show the server's message.
            binding.actionText.visibility = View.VISIBLE
            commonMethods.showMessage(this, dialog, jsonResp.statusMsg)
        }
    }

    /** Asks before leaving the verification. */
    override fun onBackPressed() {
        // OK is handled by DialogClickListener with 1; Cancel only closes the dialog, and the
        // screen stays.
        AlertDialog.Builder(this)
            .setMessage(R.string.cancel_verification)
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 1))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }
}
