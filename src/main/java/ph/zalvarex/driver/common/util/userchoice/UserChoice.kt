package ph.zalvarex.driver.common.util.userchoice

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.click.ClickDispatcher
import callback.ApiCallback
import model.Language
import okhttp3.ResponseBody
import org.json.JSONObject
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.datamodel.CurreneyListModel
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayoutCountry
import retrofit2.Call
import util.ClickGuard

/** Lets the user pick one item from a list and hands the pick to the caller. */
class UserChoice {
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    private var dialog: AlertDialog? = null

    init {
        AppController.getAppComponent().inject(this)
    }

    /** The pick arrives as (language name, type, language code). */
    fun getUsersLanguages(context: Context, languages: ArrayList<Language>, type: String, callback: UserChoiceSuccessResponse) {
        choose(context, R.string.choose_language, languages.map { it.languageName }) { which ->
            callback.onSuccessUserSelected(languages[which].languageName, type, languages[which].languageCode)
        }
    }

    /** The pick arrives as (country name, type, country code). */
    fun getCountryListForPayouts(context: Context, countries: List<PayoutCountry>, type: String, callback: UserChoiceSuccessResponse) {
        choose(context, R.string.choose_country, countries.map { it.countryName }) { which ->
            callback.onSuccessUserSelected(countries[which].countryName, type, countries[which].countryCode)
        }
    }

    /**
     * The driver's currency: lists the server's currencies; the pick is sent to the server and,
     * once it has it, stored and handed to the caller as (code, USER_CHOICE_CURRENCY, symbol).
     * With no connection the no-internet alert offers to try again.
     */
    fun getUsersCurrency(activity: Activity, apiService: ApiService, callback: UserChoiceSuccessResponse) {
        val token = sessionManager.accessToken
        val answers = object : ApiCallback, CommonMethods.INoInternetCustomAlertCallback {
            var chosen = CurreneyListModel()
            lateinit var call: Call<ResponseBody>
            var requestCode = 0

            fun send(request: Call<ResponseBody>, code: Int) {
                call = request
                requestCode = code
                commonMethods.showProgressDialog(activity)
                request.enqueue(RequestCallback(code, this))
            }

            override fun onSuccess(jsonResp: JsonResponse, data: String) {
                commonMethods.hideProgressDialog()
                if (jsonResp.requestCode == Enums.REQ_CURRENCY_LIST) {
                    val list = JSONObject(data).getJSONArray("currency_list").toString()
                    val currencies = commonMethods.gson.fromJson(list, Array<CurreneyListModel>::class.java)
                    choose(activity, R.string.choose_currency, currencies.map { it.code + " (" + it.symbol + ")" }) { which ->
                        chosen = currencies[which]
                        send(apiService.updateCurrency(chosen.code, token), Enums.REQ_UPDATE_CURRENCY)
                    }
                } else {
                    sessionManager.currencyCode = chosen.code
                    sessionManager.currencySymbol = chosen.symbol
                    callback.onSuccessUserSelected(chosen.code, Enums.USER_CHOICE_CURRENCY, chosen.symbol)
                }
            }

            override fun onFailure(jsonResp: JsonResponse, data: String) {
                commonMethods.hideProgressDialog()
                if (!jsonResp.isOnline) {
                    commonMethods.showNoInternetAlert(activity, this)
                } else {
                    commonMethods.showMessage(activity, commonMethods.getAlertDialog(activity), jsonResp.statusMsg)
                }
            }

            /** Sends the call that found no connection again. */
            override fun onRetryClicked() {
                send(call.clone(), requestCode)
            }

            override fun onOkClicked() {
            }
        }
        answers.send(apiService.getCurrency(token), Enums.REQ_CURRENCY_LIST)
    }

    /**
     * A list under a title with a close button; a tap on an item closes it and goes to onPick.
     * Once it has closed, another chooser may open (ClickGuard).
     */
    private fun choose(context: Context, title: Int, names: List<String>, onPick: (Int) -> Unit) {
        val header = LayoutInflater.from(context).inflate(R.layout.app_user_choice_header, null)
        (header.findViewById<View>(R.id.tv_title) as TextView).setText(title)
        header.findViewById<View>(R.id.iv_close).setOnClickListener(ClickDispatcher(this, 0))
        dialog = AlertDialog.Builder(context)
            .setCustomTitle(header)
            .setItems(names.toTypedArray()) { _, which -> onPick(which) }
            .setOnDismissListener { ClickGuard.clickEnabled = true }
            .show()
    }

    companion object {
        /** The chooser's close button. */
        @JvmStatic
        fun handleClick(userChoice: UserChoice, view: View) {
            userChoice.dialog?.dismiss()
        }
    }
}
