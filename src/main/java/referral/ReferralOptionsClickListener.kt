/*
 * Handles one action in the referral options screen per instance, with the action fixed by kind at
 * construction. Copy and share read mReferralCode from the activity only when clicked, so they use
 * whatever code it holds at that moment. Sharing builds a text intent and opens the system
 * chooser, and any other kind returns through the activity's back handling.
 */
package referral

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.fragments.Referral.ShowReferralOptionsActivity

// kind 0 copies the referral code, 1 shares it, anything else goes back.
class ReferralOptionsClickListener : View.OnClickListener {

    @JvmField
    val activity: ShowReferralOptionsActivity
    @JvmField
    val kind: Int

    constructor( activity: ShowReferralOptionsActivity, kind: Int) {
        this.kind = kind
        this.activity = activity
    }

    override fun onClick(v: View?) {
        when(kind) {
            0 -> CommonMethods.copyContentToClipboard(activity,
                activity.mReferralCode)

            1 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the shared task open as its own document entry
                // in recents.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // The subject is the app name and the referral label joined by a space.
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT, activity.resources
                        .getString(R.string.app_name) +
                            " " + activity.resources.getString(R.string.referral)
                )

                var invitationMessage = activity.resources.getString(R.string.invite_msg)
                var boldCode: SpannableString = SpannableString(activity.mReferralCode)
                boldCode.setSpan(StyleSpan(Typeface.BOLD),
                    0,activity.mReferralCode.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                var code = boldCode.toString()
                // The message is invite_msg, a space, the code, a space, then mReferralMessage,
                // for example "<invite_msg> ABC123 <message>".
                invitationMessage += " $code ${activity.mReferralMessage}"
                shareIntent.putExtra(Intent.EXTRA_TEXT, invitationMessage)
                // A chooser is shown so the user picks the target app on every share instead of
                // using a default app.
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.resources.getString(R.string.share_my_code)
                    )
                )
            }

            else ->activity.onBackPressed()
        }
    }
}
