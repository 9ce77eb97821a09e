/*
 * Asks the server about a typed number and hands the outcome back to the screen that started this
 * one for a result. Typing goes through MobileTextWatcher, and the back and next buttons go
 * through MobileClickListener with codes 0 and 1; each is given this activity. The server's answer
 * comes back through onSuccess or onFailure, and both read usableType to decide whether that
 * answer is the wanted one. A wanted answer ends the screen with RESULT_OK and the number, the
 * session's country code and the code; any other answer restores the next button and shows a
 * message.
 */
package ph.zalvarex.driver.home.signinsignup

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.auth.MobileClickListener
import app.auth.MobileTextWatcher
import callback.ApiCallback
import com.google.gson.Gson
import org.json.JSONObject
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ui.binding.MobileNumberBinding

/**
 * The phone number: checks it, asks the server whether a driver has it (which sends the code), and
 * hands the number and the code back to the verification screen. usableType 0 wants a free number,
 * 1 (forgot password) a registered one.
 */
class MobileActivity : CommonActivity(), ApiCallback {
    lateinit var apiService: ApiService
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    lateinit var gson: Gson
    lateinit var binding: MobileNumberBinding
    lateinit var dialog: AlertDialog
    var online = false
    var usableType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        // A missing extra gives 0, so the screen then expects a number that no driver has yet.
        usableType = intent.getIntExtra("usableType", 0)
        dialog = commonMethods.getAlertDialog(this)
        val layout = layoutInflater.inflate(R.layout.app_activity_mobile, null) as RelativeLayout
        binding = MobileNumberBinding(layout, layout.findViewById(R.id.phone), layout.findViewById(R.id.ccp),
            layout.findViewById(R.id.progressbar), layout.findViewById(R.id.next), layout.findViewById(R.id.back))
        setContentView(binding.root)
        binding.phoneInput.addTextChangedListener(MobileTextWatcher(this))
        binding.backButton.setOnClickListener(MobileClickListener(this, 0))
        binding.nextButton.setOnClickListener(MobileClickListener(this, 1))
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        // In forgot-password mode a successful check means no driver has the number, so the number
        // is refused. In sign-up mode the same answer is the wanted one.
        if (usableType == 1) {
            showAnswer(resources.getString(R.string.number_not_registered))
        } else {
            returnNumber(data)
        }
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        // Status code "2" in forgot-password mode means a driver has the number, which a reset
        // needs. Every other failure, and any failure in sign-up mode, only shows a message: the
        // server's own if it answered, otherwise the internet error.
        if (usableType == 1 && jsonResp.statusCode == "2") {
            returnNumber(data)
        } else {
            showAnswer(if (jsonResp.isOnline) jsonResp.statusMsg else resources.getString(R.string.Interneterror))
        }
    }

    private fun showAnswer(message: String) {
        // Puts the next button back in place of the progress bar, so the driver can correct the
        // number and try again.
        binding.progressBar.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        commonMethods.showMessage(this, dialog, message)
    }

    private fun returnNumber(data: String) {
        val result = Intent()
        result.putExtra("phone_number", binding.phoneInput.text.toString())
        result.putExtra("country_code", sessionManager.countryCode)
        // The answer must be JSON text, because the JSONObject constructor throws otherwise. A
        // missing otp key gives an empty string.
        result.putExtra("otp", JSONObject(data).optString("otp"))
        setResult(RESULT_OK, result)
        finish()
    }
}
