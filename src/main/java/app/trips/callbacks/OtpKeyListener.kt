/*
 * Handles the delete key across the four OTP boxes. Deleting in box two, three or four clears that
 * box and moves focus back one box with its text selected on focus. A canClearOtp flag, together
 * with a freshly started ActivityCountDownTimer, limits how often this clearing can happen.
 */
package app.trips.callbacks

import android.view.KeyEvent
import android.view.View
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.trips.RequestAcceptActivity

class OtpKeyListener(val activity: RequestAcceptActivity) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        CommonMethods.DebuggableLogD("keyview", "" + v.id)
        CommonMethods.DebuggableLogD("keycode", "" + keyCode)
        CommonMethods.DebuggableLogD("keyEvent", "" + event)

        // The event action is not checked, so both the key-down and key-up events of one press
        // arrive here; the canClearOtp gate lets only the first of them clear a box.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (activity.canClearOtp) {
                when (v.id) {
                    R.id.two -> {
                        activity.edtOtpTwo.text.clear()
                        activity.edtOtpOne.requestFocus()
                        activity.edtOtpOne.setSelectAllOnFocus(true)
                    }
                    R.id.three -> {
                        activity.edtOtpThree.text.clear()
                        activity.edtOtpTwo.requestFocus()
                        activity.edtOtpTwo.setSelectAllOnFocus(true)
                    }
                    R.id.four -> {
                        activity.edtOtpFour.text.clear()
                        activity.edtOtpThree.requestFocus()
                        activity.edtOtpThree.setSelectAllOnFocus(true)
                    }
                }
                // This is set even when the key came from box one, so a delete there also closes
                // the gate and restarts the timer.
                activity.canClearOtp = false
                // Cancels any running timer first so that only one instance is ever active.
                activity.otpBackspaceTimer?.cancel()
                activity.otpBackspaceTimer = ActivityCountDownTimer(activity).start()

            }
        }
        // Returning false leaves the event unconsumed, so the EditText still applies its own
        // delete handling.
        return false
    }
}
