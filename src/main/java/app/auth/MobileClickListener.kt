/*
 * Handles the mobile-number screen's buttons. Action 0 goes back. Any other action checks the
 * typed number and, when online, sends it to numberValidation, with RequestCallback(activity)
 * handling the reply. Before the check it stores the picker's country code, without its plus sign,
 * in the session. An empty number, a number of five characters or fewer, or a missing connection
 * each show a message through the activity's dialog.
 */
package app.auth

import android.view.View
import android.widget.ProgressBar
import com.hbb20.CountryCodePicker
import java.util.regex.Pattern
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.signinsignup.MobileActivity

class MobileClickListener(val activity: MobileActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {

                // Online state is re-read on every tap and kept on the activity.
                activity.online = activity.commonMethods.isOnline(activity)
                val phonenumbertext = activity.binding.phoneInput.text.toString()
                // For example a selected code of +63 is saved as 63.
                activity.sessionManager.countryCode =
                    Pattern.compile("\\+").matcher((activity.binding.countryCodePicker as CountryCodePicker).selectedCountryCodeWithPlus).replaceAll("")
                if (phonenumbertext.isNotEmpty()) {
                    if (phonenumbertext.length > 5) {

                        if (activity.online) {
                            (activity.binding.progressBar as ProgressBar).visibility = View.VISIBLE
                            activity.binding.nextButton.visibility = View.GONE
                            // Outside edit mode the fourth argument is "1" and the number is saved
                            // to the session right after queuing. In edit mode it is an empty
                            // string and the session number is left as is.
                            if (!activity.sessionManager.getisEdit()) {
                                activity.apiService.numberValidation(activity.sessionManager.type!!, activity.binding.phoneInput.text.toString(), activity.sessionManager.countryCode!!, "1", activity.sessionManager.languageCode!!).enqueue(
                                    RequestCallback(activity)
                                )
                                activity.sessionManager.phoneNumber = activity.binding.phoneInput.text.toString()
                            } else {
                                activity.apiService.numberValidation(activity.sessionManager.type!!, activity.binding.phoneInput.text.toString(), activity.sessionManager.countryCode!!, "", activity.sessionManager.languageCode!!).enqueue(RequestCallback(activity))
                            }
                        } else {
                            activity.commonMethods.showMessage(
                                activity, activity.dialog, activity.resources.getString(
                                    R.string.Interneterror
                                )
                            )
                        }
                    } else {
                        activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.InvalidMobileNumber))
                    }
                } else {
                    activity.commonMethods.showMessage(
                        activity, activity.dialog, activity.getString(
                            R.string.pleaseentermobile
                        )
                    );
                }
            }
        }
    }
}
