/*
 * Drives the four-box OTP entry. On every text change it moves focus according to which box is
 * focused, not by inspecting the changed text. It then rebuilds enteredOtp from all four boxes and
 * switches the submit button's background between enabled and disabled looks. The focus step runs
 * before the completeness check, and any change also hides the OTP error message.
 */
package app.trips.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.trips.RequestAcceptActivity

class OtpTextWatcher(val activity: RequestAcceptActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Focus moves by which box holds focus: a filled box advances to the next and an emptied box
     * returns to the previous. Box one only ever advances and box four only ever goes back.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (activity.edtOtpOne.isFocused) {
            if (activity.edtOtpOne.text.toString().isNotEmpty()) {
                activity.edtOtpTwo.requestFocus()
                //Select All On FocusEditText
                activity.edtOtpTwo.setSelectAllOnFocus(true)
            }
        } else if (activity.edtOtpTwo.isFocused) {
            if (activity.edtOtpTwo.text.toString().isNotEmpty()) {
                activity.edtOtpThree.requestFocus()
                //Select All On FocusEditText
                activity.edtOtpThree.setSelectAllOnFocus(true)
            } else {
                activity.edtOtpOne.requestFocus()
                //Select All On FocusEditText
                activity.edtOtpOne.setSelectAllOnFocus(true)
            }
        } else if (activity.edtOtpThree.isFocused) {
            if (activity.edtOtpThree.text.toString().isNotEmpty()) {
                activity.edtOtpFour.requestFocus()
                //Select All On FocusEditText
                activity.edtOtpFour.setSelectAllOnFocus(true)
            } else {
                // Unlike the other backward moves, this one does not set select-all-on-focus on
                // box two.
                activity.edtOtpTwo.requestFocus()
            }
        } else if (activity.edtOtpFour.isFocused) {
            if (activity.edtOtpFour.text.toString().isEmpty()) {
                activity.edtOtpThree.requestFocus()

            }
        }
        // Trimming with it <= ' ' strips spaces and control characters. For example, boxes
        // "1","2"," ","4" fail at box three, leaving enteredOtp empty and the button disabled,
        // while "1","2","3","4" yield "1234".
        if (activity.edtOtpOne.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (activity.edtOtpTwo.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (activity.edtOtpThree.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (activity.edtOtpFour.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        activity.enteredOtp = ("${activity.edtOtpOne.text.toString().trim { it <= ' ' }}${activity.edtOtpTwo.text.toString().trim { it <= ' ' }}"
                                + "${activity.edtOtpThree.text.toString().trim { it <= ' ' }}${activity.edtOtpFour.text.toString().trim { it <= ' ' }}")

                        // Only the background differs between the complete and incomplete states;
                        // the text color is set to the same value in every branch.
                        activity.btnSubmitOtp.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.app_curve_button_yellow)
                        activity.btnSubmitOtp.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primary_button_text_color))

                    } else {
                        // enteredOtp is cleared whenever any box is blank, so a stale code never
                        // survives an edit.
                        activity.enteredOtp = ""
                        activity.btnSubmitOtp.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.app_curve_button_yellow_disable)
                        activity.btnSubmitOtp.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primary_button_text_color))

                    }

                } else {
                    activity.enteredOtp = ""
                    activity.btnSubmitOtp.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.app_curve_button_yellow_disable)
                    activity.btnSubmitOtp.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primary_button_text_color))

                }
            } else {
                activity.enteredOtp = ""
                activity.btnSubmitOtp.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.app_curve_button_yellow_disable)
                activity.btnSubmitOtp.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primary_button_text_color))

            }

        } else {
            activity.enteredOtp = ""
            activity.btnSubmitOtp.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.app_curve_button_yellow_disable)
            activity.btnSubmitOtp.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.primary_button_text_color))

        }
        // Runs on every change, so any earlier error text disappears as soon as the user edits a
        // box.
        activity.tvOTPErrorMessage.visibility = View.GONE
    }


    override fun afterTextChanged(s: Editable) {

        CommonMethods.DebuggableLogI("Cabme", "Textchange")
    }

}
