/*
 * On the incoming-request screen, the accept path calls b() on requestTimer, stops the animation
 * and releases the media player. It then shows a non-cancelable, tinted spinner dialog and
 * enqueues acceptRequest. That request carries the session type, req_id, the literal "Trip", the
 * access token and the device time zone, and its response goes to a RequestCallback with the
 * activity. The dismiss path does the same teardown, then restarts MainActivity with CLEAR_TOP and
 * finishes.
 */
package app.trips.callbacks

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import java.util.TimeZone
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.trips.RequestReceiveActivity

/**
 * Mode 0 accepts the incoming request (or closes the screen if it was already handled);
 * any other mode dismisses the request and returns to the main screen.
 */
class RequestReceiveClickHandler(
    val activity: RequestReceiveActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (!activity.isAccepted) {
                    try {
                        // The IllegalStateException is caught and logged, so acceptance continues
                        // even if this call fails.
                        activity.requestTimer!!.b()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    activity.animationView.stopAnimation()
                    try {
                        // Release has its own try, so a failure here does not stop the progress
                        // dialog and request below.
                        activity.mediaPlayer?.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A new ProgressDialog replaces the activity's field on each click; the
                    // offline branch dismisses whichever instance this field holds.
                    activity.progressDialog = android.app.ProgressDialog(activity)
                    activity.progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER)
                    activity.progressDialog.setMessage(activity.resources.getString(R.string.acceptingpickup))
                    activity.progressDialog.setCancelable(false)
                    val progressBar = ProgressBar(activity)
                    // mutate() gives this drawable its own state, so the colour filter does not
                    // tint other progress bars sharing the same drawable.
                    val drawable = progressBar.indeterminateDrawable.mutate()
                    drawable.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(activity, R.color.cabme_app_yellow),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    activity.progressDialog.setIndeterminateDrawable(drawable)
                    activity.progressDialog.show()
                    // isOnline is read from the activity as it stands, not re-checked here;
                    // because the dialog is already showing, the offline branch must dismiss it
                    // before showing the error.
                    if (activity.isOnline) {
                        val apiService = activity.apiService
                        val type = activity.getSessionManager().type!!
                        val reqId = activity.req_id
                        val accessToken = activity.getSessionManager().accessToken!!
                        // This is the device's default zone ID string, such as "Europe/London",
                        // not an offset.
                        val timeZone = TimeZone.getDefault().id
                        apiService.acceptRequest(type, reqId, "Trip", accessToken, timeZone).enqueue(RequestCallback(activity))
                    } else {
                        activity.progressDialog.dismiss()
                        activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.Interneterror))
                    }
                } else {
                    activity.finish()
                }
            }

            else -> {
                // One try wraps all three calls here, so if b() throws, the animation and player
                // are skipped, yet the navigation below still runs.
                try {
                    activity.requestTimer!!.b()
                    activity.animationView.stopAnimation()
                    activity.mediaPlayer?.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TOP closes activities above an existing MainActivity in the task instead
                // of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
