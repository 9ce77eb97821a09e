/*
 * Turns taps in a navigation-app bottom sheet or an OTP dialog into actions on the shared
 * RequestAcceptActivity, chosen by the integer action fixed at construction. For the two
 * navigation cases it reads the current rider's pickup and drop coordinates from the activity's
 * tripDetails at riderPosition. It picks one of them as the target from the swipe button's current
 * label and launches an external maps app, using the driver's stored location as the start. If
 * that app cannot be started it opens the store listing instead, and a message is shown only if
 * that also fails. The OTP case compares the activity's entered code with the rider's code and, on
 * a match, moves the swipe button to the begin-trip step.
 */
package app.trips.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.trips.RequestAcceptActivity

// action: 0 = cancel, 1 = OTP check, 2 = Google Maps, anything else = Waze
class NavigationAppClickListener(
    val activity: RequestAcceptActivity,
    val dialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * Secondary constructor with dialog and activity in swapped order; it only forwards to the
     * primary constructor, so callers may pass the two in either order.
     */
    constructor(dialog: BottomSheetDialog, activity: RequestAcceptActivity, action: Int) : this(activity, dialog, action)

    /**
     * The branches do not overlap: 2, then every value outside 0..2, then 1, then 0. For example,
     * action 3 from the chooser sheet falls into the second branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            2 -> {
                // The sheet is closed first so it does not stay on screen behind the launched maps
                // app or behind a failure message.
                dialog.dismiss()
                try{
                    // Each coordinate is a nullable string forced non-null and then parsed, so a
                    // null or non-numeric value throws here. The final catch only logs that, and
                    // nothing is launched.
                    val originLatLng = LatLng( activity.tripDetails.riderDetails[activity.riderPosition].pickup_lat!!.toDouble()
                        ,  activity.tripDetails.riderDetails[activity.riderPosition].pickup_lng!!.toDouble())
                    val destLatLng  = LatLng( activity.tripDetails.riderDetails[activity.riderPosition].drop_lat!!.toDouble()
                        ,  activity.tripDetails.riderDetails[activity.riderPosition].drop_lng!!.toDouble())
                    // Until the trip has begun the pickup point is the destination, afterwards the drop point
                    if(activity.binding.swipeButton.text.toString() == activity.resources.getString(R.string.confirm_arrived)
                        || activity.binding.swipeButton.text.toString() ==  activity.resources.getString(R.string.begin_trip)){
                        // The target is sent as "lat,lng" built from Double.toString; for example,
                        // pickup 14.5 and 121.0 gives "14.5,121.0". The start comes from
                        // sessionManager's current coordinates, not from a fresh location fix.
                        val dAddr = originLatLng.latitude.toString() + ","+originLatLng.longitude
                        val saddr: String = ""+ activity.sessionManager.currentLatitude+","+activity.sessionManager.currentLongitude
                        println("Drop lat lng: " + originLatLng.latitude + " : " + originLatLng.longitude + " : " + destLatLng.latitude + " : " + destLatLng.longitude)
                        val gmmIntentUri =
                            Uri.parse("http://maps.google.com/maps?saddr=$saddr&daddr=$dAddr")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Naming the Maps activity explicitly means no chooser is shown. When that
                        // component is absent, startActivity throws ActivityNotFoundException,
                        // which sends control to the store fallback below.
                        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                        println("googlemap URI  $gmmIntentUri")
                        activity.startActivity(mapIntent)
                    }else{
                        val dAddr = destLatLng.latitude.toString() + "," + destLatLng.longitude
                        val saddr: String = ""+ activity.sessionManager.currentLatitude+","+activity.sessionManager.currentLongitude
                        println("Drop lat lng: " + originLatLng.latitude + " : " + originLatLng.longitude + " : " + destLatLng.latitude + " : " + destLatLng.longitude)
                        val gmmIntentUri =
                            Uri.parse("http://maps.google.com/maps?saddr=$saddr&daddr=$dAddr")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                        println("googlemap URI  $gmmIntentUri")
                        activity.startActivity(mapIntent)
                    }

                } catch (ane: ActivityNotFoundException) {
                    // Reached only when the explicit Maps component could not be resolved. It
                    // tries the app store page, and if nothing handles that scheme either, the
                    // user sees a not-found message.
                    try{
                        val gmmIntentUri = Uri.parse("market://details?id=com.google.android.apps.maps")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        activity.startActivity(mapIntent)
                    } catch (e: Exception) {
                        CommonMethods.showUserMessage(activity.resources.getString(R.string.google_map_not_found_in_device))
                    }
                } catch (e: Exception) {
                    // Any other failure, such as a bad coordinate or an out-of-range
                    // riderPosition, is only printed, so the tap closes the sheet and does nothing
                    // else.
                    e.printStackTrace()
                }
            }

            // Covers action 3 from the chooser and any other value above 2 or below 0. The
            // coordinates and the choice of target work as in the Google Maps branch.
            !in 0..2 -> {
                dialog.dismiss()
                try {
                    val originLatLng = LatLng( activity.tripDetails.riderDetails[activity.riderPosition].pickup_lat!!.toDouble()
                        ,  activity.tripDetails.riderDetails[activity.riderPosition].pickup_lng!!.toDouble())
                    val destLatLng  = LatLng( activity.tripDetails.riderDetails[activity.riderPosition].drop_lat!!.toDouble()
                        ,  activity.tripDetails.riderDetails[activity.riderPosition].drop_lng!!.toDouble())
                    if(activity.binding.swipeButton.text.toString() == activity.resources.getString(R.string.confirm_arrived)
                        || activity.binding.swipeButton.text.toString() ==  activity.resources.getString(R.string.begin_trip)){
                        val dAddr = originLatLng.latitude.toString() + ","+originLatLng.longitude
                        val saddr: String = ""+ activity.sessionManager.currentLatitude+","+activity.sessionManager.currentLongitude
                        // Waze receives the target as "ll" together with navigate=yes and at=now,
                        // and the start string is appended after it.
                        val wazeMapUrl = "https://waze.com/ul?ll=" + dAddr + "&from" + saddr + "&at=now&navigate=yes&zoom=17"
                        val mapIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(wazeMapUrl))
                        // setPackage limits the intent to the Waze app, so a missing app raises
                        // ActivityNotFoundException and leads to the store fallback.
                        mapIntent.setPackage("com.waze")
                        activity.startActivity(mapIntent)
                    }else{
                        val dAddr = destLatLng.latitude.toString() + "," + destLatLng.longitude
                        val saddr: String = ""+ activity.sessionManager.currentLatitude+","+activity.sessionManager.currentLongitude
                        val wazeMapUrl = "https://waze.com/ul?ll=" + dAddr + "&from" + saddr + "&at=now&navigate=yes&zoom=17"
                        val mapIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(wazeMapUrl))
                        mapIntent.setPackage("com.waze")
                        activity.startActivity(mapIntent)
                    }
                } catch (e: ActivityNotFoundException) {
                    try{
                        val gmmIntentUri = Uri.parse("market://details?id=com.waze")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        activity.startActivity(mapIntent)
                    } catch (e: Exception) {
                        CommonMethods.showUserMessage(activity.resources.getString(R.string.waze_google_map_not_found_in_device))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                // An empty entry does nothing at all: the dialog stays open and no error appears.
                if (!activity.enteredOtp.equals("")) {
                    // Case is ignored when comparing, so a code with letters matches in either
                    // case. A null rider code throws here, because it is forced non-null.
                    if (activity.enteredOtp.equals(activity.tripDetails.riderDetails[activity.riderPosition].otp!!, ignoreCase = true)) {
                        dialog.dismiss()
                        // The swipe button is reset and then relabelled to begin-trip. That label
                        // is also what the navigation branches check when they keep routing to the
                        // pickup point.
                        activity.binding.swipeButton.reset()
                        activity.binding.swipeButton.updateText(activity, activity.resources.getString(R.string.begin_trip))
                    }else{
                        // Shake the OTP fields and show the error
                        val shake: Animation = TranslateAnimation(0f, 20f, 0f, 0f)
                        // With 500 ms and CycleInterpolator(3f), the fields swing back and forth
                        // three times, moving up to 20 px sideways.
                        shake.duration = 500
                        shake.interpolator = CycleInterpolator(3f)
                        activity.rlEdittexts.startAnimation(shake)
                        activity.tvOTPErrorMessage.visibility = View.VISIBLE
                    }
                }
            }

            0 -> {
                // Cancel returns the swipe button to its starting state so the driver can swipe
                // again, then closes the dialog.
                activity.binding.swipeButton.reset()
                dialog.dismiss()
            }
        }
    }
}
