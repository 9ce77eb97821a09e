/*
 * Handles taps on the sign-in screen. Action 0 goes back, action 1 opens
 * FacebookAccountKitActivity for a result, and any other action saves the credentials to the
 * session and, when online, sends the login request. The password is first saved URL-encoded. When
 * online, it is then overwritten with the trimmed raw text just before the request. So the session
 * keeps the encoded form only when offline.
 */
package app.auth

import android.content.Intent
import android.view.View
import com.hbb20.CountryCodePicker
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.signinsignup.SigninActivity

class SigninClickListener (internal val activity: SigninActivity , val action : Int) :View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val intent = Intent(activity, FacebookAccountKitActivity::class.java)
                // This listener passes usableType 1; the home screen's listener passes 0 for the
                // same activity.
                intent.putExtra("usableType", 1)

                //  Start activity
                activity.startActivityForResult(intent, CommonKeys.ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT)
            }
            else -> {
                var password = (activity.binding.progressView as FontEditText).text.toString()
                activity.commonMethods.isOnline(activity)
                val phoneNumber = (activity.binding.logoView as FontEditText).text.toString()
                try {
                    // If encoding fails, the stack trace is printed and the unencoded text is
                    // kept.
                    password = URLEncoder.encode(password, "UTF-8")
                } catch (e : UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                // The phone number is stored as typed, without trimming, and is later read back
                // from the session for the login call.
                activity.sessionManager.setPassword(password)
                activity.sessionManager.setPhoneNumber(phoneNumber)
                // Removes every '+' from the picker's selected calling code before it is
                // stored.
                activity.sessionManager.setCountryCode(Pattern.compile("\\+").matcher((activity.binding.titleText as CountryCodePicker).selectedCountryCodeWithPlus).replaceAll(""))

                if (activity.commonMethods.isOnline(activity)) {
                    activity.validate("check")
                    activity.commonMethods.showProgressDialog(activity)

                    // The trimmed raw text is used here, not the URL-encoded value saved above.
                    var userPassword = (activity.binding.progressView as FontEditText).text.toString().trim { it <= ' ' }


                    activity.sessionManager.setPassword(userPassword)
                    // The !! unwraps throw if any of the seven session values is null. The reply
                    // is handled by a RequestCallback built on this activity.
                    activity.apiService.login(activity.sessionManager.phoneNumber!!, activity.sessionManager.type!!, activity.sessionManager.countryCode!!, userPassword, activity.sessionManager.deviceId!!, activity.sessionManager.deviceType!!, activity.sessionManager.languageCode!!).enqueue(RequestCallback(activity))
                } else {
                    activity.commonMethods
                            .showMessage(activity.applicationContext, activity.dialog, activity.resources.getString(R.string.no_connection))
                }
            }
        }
    }
}
