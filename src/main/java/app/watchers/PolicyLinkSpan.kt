/*
 * A clickable span opens a policy page from the account kit screen in whatever app handles the
 * link. The mode fixed at construction decides at click time which string resource supplies the
 * URL. Modes 0 and 1 need the account kit activity; mode 2 keeps the host only as parameter and
 * ignores clicks.
 */
package app.watchers

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import links.PolicyHost
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity

class PolicyLinkSpan : ClickableSpan
{
    val mode: Int
    val parameter: Any

    // Mode 0 opens the terms, mode 1 the privacy policy
    constructor(activity: FacebookAccountKitActivity, mode : Int)
    {
        this.mode = mode
        parameter = activity
    }

    // Mode 2 does nothing on click
    constructor(fragment : PolicyHost)
    {
        mode = 2
        parameter = fragment
    }

    override fun onClick(widget: View) {
        when (mode)
        {
            0 -> {
                val activity: FacebookAccountKitActivity = parameter as FacebookAccountKitActivity
                // The URL is read from resources at click time, so it follows the activity's
                // current configuration.
                val url: String = activity.resources.getString(R.string.termPolicyUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // startActivity throws ActivityNotFoundException if no installed app can view the
                // URI.
                activity.startActivity(intent)
            }

            1 -> {
                val activity: FacebookAccountKitActivity = parameter as FacebookAccountKitActivity
                val url: String = activity.resources.getString(R.string.privacy_policy)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            else -> {}
        }
    }
}
