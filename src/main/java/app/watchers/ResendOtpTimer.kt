/*
 * A countdown timer serves the account kit activity in one of two ways. It either raises the
 * activity's delay flag after a short wait, or it shows a seconds countdown and then switches the
 * screen to a resend prompt. The caller must call start(), since construction alone does not begin
 * counting.
 */
package app.watchers

import android.os.CountDownTimer
import android.view.View
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity

class ResendOtpTimer : CountDownTimer {
    val mode: Int
    val activity: FacebookAccountKitActivity

    // Mode 0 sets the activity's flag once its 100 ms delay ends; mode 1 shows the remaining seconds
    constructor(activity: FacebookAccountKitActivity) : super(100, 1000) {
        mode = 0
        this.activity = activity
    }

    /**
     * Ticks arrive about once per second until futureMillis has elapsed.
     */
    constructor(activity: FacebookAccountKitActivity, futureMillis: Long) : super((futureMillis), 1000) {
        mode = 1
        this.activity = activity
    }

    override fun onFinish() {
        when (mode) {
            0 -> activity.delayFinished = true
            else -> {
                // When the countdown ends, the seconds display is hidden, the note shows the
                // resend text, and the action text is made visible.
                activity.binding.subtitleText.setVisibility(View.GONE)
                val resendOtpText: String = activity.getResources().getString(R.string.resend_otp)
                activity.binding.noteText.setText(resendOtpText)

                activity.binding.actionText.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {}
            else -> {
                // Integer division truncates, so 4999 ms remaining shows "4".
                val time: String = (millisUntilFinished / 1000).toString()
                activity.binding.subtitleText.setText(time)
            }
        }
    }
}
