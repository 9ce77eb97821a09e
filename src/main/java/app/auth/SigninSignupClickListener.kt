/*
 * Handles taps on the sign-in/sign-up home screen. Action 0 opens the app named by
 * R.string.package_rider, or its store page when that app cannot be launched. Action 1 rebuilds
 * the language list from two parallel string arrays and opens the chooser. Action 2 goes to
 * SigninActivity, and any other action opens FacebookAccountKitActivity with usableType 0. Action
 * 2 and the default action proceed only when the session's device id is neither null, empty nor
 * the text "null".
 */
package app.auth

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import java.util.ArrayList
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.signinsignup.SigninActivity
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity
import model.Language

class SigninSignupClickListener(internal  val activity: SigninSignupHomeActivity , val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity.
                var launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.resources.getString(R.string.package_rider))
                if (null == launchIntent) {
                    launchIntent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.resources.getString(R.string.package_rider)))
                } else {
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                }
                activity.startActivity(launchIntent)
            }
            1 -> {
                // The list is replaced on every tap, even a tap the debounce drops, so repeated
                // taps never duplicate entries.
                activity.languagelist = ArrayList()

                var text = activity.resources.getStringArray(R.array.language)
                var textcode = activity.resources.getStringArray(R.array.languageCode)
                println("binding.languagetext Size" + text.size)
                for (i in text.indices) {

                    println("binding.languagetext Size" + text[i])
                    val languages = Language()

                    languages.languageName =text[i]
                    // The arrays are paired by index, so languageCode must have at least as many
                    // entries as language or this throws.
                    languages.languageCode =textcode[i]

                    activity.languagelist.add(languages)
                }
                // ignore taps within a second of the previous one
                if (SystemClock.elapsedRealtime() - activity.lastRequestTime >= 1000 ) {
                    // For example, a tap 800 ms after the last accepted one is ignored, while a
                    // tap 1000 ms after it is accepted and becomes the new reference time.
                    activity.lastRequestTime = SystemClock.elapsedRealtime()
                    // Only an accepted tap opens the chooser, with the freshly built list as its
                    // options.
                    activity.userChoice.getUsersLanguages((activity), activity.languagelist, Enums.USER_CHOICE_LANGUAGE, activity)

                }
            }

            2 -> {

                // The outer test rules out null and empty, and the inner one also rejects the
                // literal text "null". When either fails, the tap does nothing.
                if (activity.sessionManager.deviceId != null && activity.sessionManager.deviceId != "") {

                    if (!activity.sessionManager.deviceId!!.isEmpty() && activity.sessionManager.deviceId != "null") {
                        activity.startActivity(Intent(activity.applicationContext, SigninActivity::class.java))
                        activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                        // finish() removes this home screen from the back stack, so going back
                        // from sign-in does not return here.
                        activity.finish()
                    }
                } else if (activity.sessionManager.deviceId != null && activity.sessionManager.deviceId != "") {

                    if (!activity.sessionManager.deviceId!!.isEmpty() && activity.sessionManager.deviceId != "null") {
                        activity.startActivity(Intent(activity.applicationContext, SigninActivity::class.java))
                        activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                        activity.finish()
                    }
                }
            }
            else -> {
                if (activity.sessionManager.deviceId != null && activity.sessionManager.deviceId != "") {

                    if (!activity.sessionManager.deviceId!!.isEmpty() && activity.sessionManager.deviceId != "null") {
                        // Unlike action 2, this launches for a result and leaves the home screen
                        // open.
                        val intent = Intent(activity, FacebookAccountKitActivity::class.java)
                        intent.putExtra("usableType", 0)

                        //  Start activity
                        activity.startActivityForResult(intent, CommonKeys.ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT)
                    }
                } else if (activity.sessionManager.deviceId != null && activity.sessionManager.deviceId != "") {

                    if (!activity.sessionManager.deviceId!!.isEmpty() && activity.sessionManager.deviceId != "null") {
                        activity.startActivity(Intent(activity.applicationContext, SigninActivity::class.java))
                        activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                    }
                }
            }
        }
    }
}
