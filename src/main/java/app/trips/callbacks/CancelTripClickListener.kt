/*
 * Handles the two buttons on the trip-cancel screen. The submit path writes isOnline and
 * otherReason back onto the activity, then reads the spinner. It enqueues a cancel-trip request
 * whose response goes to a RequestCallback tagged REQ_CANCEL_TRIP with the activity.
 */
package app.trips.callbacks

import android.view.View
import android.widget.Spinner
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.datamodel.cancel.CancelReasonModel
import ph.zalvarex.driver.trips.CancelYourTripActivity

/** Mode 0 closes the screen; any other mode submits the selected cancel reason. */
class CancelTripClickListener(
    val activity: CancelYourTripActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Connectivity is re-checked on every click and stored on the activity, so the
                // field reflects this click rather than an earlier one.
                activity.isOnline = activity.getCommonMethods().isOnline(activity)
                activity.otherReason = (activity.binding.editText as FontEditText).text.toString()
                if (activity.isOnline) {
                    val spinnerPosition = (activity.binding.spinner as Spinner).selectedItemPosition
                    // Position 0 counts as no choice, so a reason must come from index 1 upward;
                    // for example, position 3 sends the id of reasons[3].
                    if (spinnerPosition > 0) {
                        // The progress dialog is shown before enqueueing, and this listener never
                        // dismisses it.
                        activity.getCommonMethods().showProgressDialog(activity)
                        // Session type, trip id and access token are force-unwrapped, so a session
                        // missing any of them throws before the request is sent.
                        activity.apiService.cancelTrip(
                            activity.getSessionManager().type!!,
                            (activity.reasons[spinnerPosition] as CancelReasonModel).getId()!!.toString(),
                            activity.otherReason,
                            activity.getSessionManager().tripId!!,
                            activity.getSessionManager().accessToken!!
                        ).enqueue(RequestCallback(Enums.REQ_CANCEL_TRIP, activity))
                    } else {
                        activity.getCommonMethods().showMessage(
                            activity,
                            activity.getDialog(),
                            activity.resources.getString(R.string.select_reason)
                        )
                    }
                } else {
                    activity.getCommonMethods().showMessage(
                        activity,
                        activity.getDialog(),
                        activity.resources.getString(R.string.no_connection)
                    )
                }
            }
        }
    }
}
