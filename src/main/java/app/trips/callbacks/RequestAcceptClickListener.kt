/*
 * Dispatches taps on the trip screen by an integer action fixed at construction, reading and
 * writing state on the shared RequestAcceptActivity and its session manager. Action 0 builds a
 * bottom sheet whose two rows get NavigationAppClickListener instances, with action 2 for Google
 * Maps and 3 for Waze. Action 1 goes back to the home screen, and 2 and 3 both open the rider
 * profile page. Every other value copies the current rider into the session and opens the chat
 * screen.
 */
package app.trips.callbacks

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.firebaseChat.ActivityChat
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.RiderProfilePage

// action: 0 = navigation app chooser, 1 = back, 2 = rider profile, 3 = rating card, anything else = chat
class RequestAcceptClickListener(
    val activity: RequestAcceptActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Copies the current rider's details into the session before opening chat. A failure
            // here, such as a null rider id or trip id, is only logged; chat still opens, and any
            // fields set before the failure keep their new values.
            !in 0..3 -> {
                try {
                    val riderdetails = (activity.tripDetails.riderDetails[activity.riderPosition])
                    activity.sessionManager.riderName = riderdetails.name
                    activity.sessionManager.riderId = riderdetails.riderId!!
                    activity.sessionManager.riderRating = riderdetails.rating
                    activity.sessionManager.riderProfilePic = riderdetails.profileImage
                    activity.sessionManager.tripId = riderdetails.tripId!!.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // chatJson is set to an empty string each time, even when copying the rider
                // details failed.
                activity.sessionManager.chatJson = ""
                activity.startActivity(Intent(activity, ActivityChat::class.java))
            }
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.select_navigation_app_bottomsheet, null)
                val googleMapRow = view.findViewById<LinearLayout>(R.id.llt_google_map)
                val wazeRow = view.findViewById<LinearLayout>(R.id.llt_waze)
                val mBottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                mBottomSheetDialog.setContentView(view)
                mBottomSheetDialog.setCancelable(true)
                // Layout, showing and listener wiring all happen only when the dialog has a
                // window; otherwise the sheet is never shown.
                if (mBottomSheetDialog.window != null) {
                    val window: Window = mBottomSheetDialog.window!!
                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    window.setGravity(Gravity.BOTTOM)
                    if (!mBottomSheetDialog.isShowing) {
                        mBottomSheetDialog.show()
                    }
                    // Both listeners share this dialog so that either choice can dismiss it.
                    // There, action 3 is handled by the Waze branch because it lies outside 0..2.
                    googleMapRow.setOnClickListener(NavigationAppClickListener(activity, mBottomSheetDialog, 2))
                    wazeRow.setOnClickListener(NavigationAppClickListener(activity, mBottomSheetDialog, 3))
                }
            }

            2 -> {
                val intent = Intent(activity.applicationContext, RiderProfilePage::class.java)
                // The profile page gets the rider index and the whole trip details object as
                // extras, so tripDetails must be Serializable or Parcelable for putExtra to accept
                // it.
                intent.putExtra("currentRiderPosition", activity.riderPosition)
                intent.putExtra("riderDetails", activity.tripDetails)
                activity.startActivity(intent)
            }

            3 -> {
                val intent = Intent(activity.applicationContext, RiderProfilePage::class.java)
                intent.putExtra("currentRiderPosition", activity.riderPosition)
                intent.putExtra("riderDetails", activity.tripDetails)
                activity.startActivity(intent)
            }

            1 -> {
                // The global in-trip flag is set before leaving. finish() then removes this
                // screen, so pressing Back on the home screen does not return here.
                CommonKeys.IS_ALREADY_IN_TRIP = true
                val intent = Intent(activity.applicationContext, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
