/*
 * Handles clicks in an input dialog, with every constructor slot typed Any and cast according to
 * mode. In mode 0 it checks the typed amount against the fee type and description chosen on a
 * RequestAcceptActivity. It then stores the fee and reason on that activity and relabels its swipe
 * button. Other modes pass the slots, cast as a String, Resources, TextView and Activity, to
 * CommonMethods.onInputDialogClick.
 */
package app.trips.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.trips.RequestAcceptActivity

/** Mode 0 validates and applies the extra fee entered in the dialog. */
class ExtraFeeDialogClickListener(
    val first: Any,
    val second: Any,
    val editText: EditText,
    val view: KeyEvent.Callback,
    val dialog: Any,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(clickView: View) {
        when (mode) {
            0 -> {
                (first as TextInputLayout).isErrorEnabled = false
                (second as TextInputLayout).isErrorEnabled = false
                // Only the exact trimmed text "0" counts as zero: " 0 " is rejected, while "00" or
                // "0.0" pass this check.
                val isZero = editText.text.toString().trim { it <= ' ' } == "0"
                val activity = view as RequestAcceptActivity
                // An empty or zero amount skips to the else branch and shows the enter-amount
                // toast.
                if (!isZero && editText.text.toString().length != 0) {
                    // An empty extraFeeType means no fee type was chosen, which falls through to
                    // the select-description toast below.
                    if (!activity.extraFeeType.equals("", ignoreCase = true)) {
                        // A description is required only while its field is visible; a hidden
                        // field is not checked.
                        if (activity.descriptionEdit!!.visibility == View.VISIBLE) {
                            if (TextUtils.isEmpty(activity.descriptionEdit!!.text.toString())) {
                                Toast.makeText(activity, activity.resources.getString(R.string.enter_extra_fee_description), Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        (dialog as Dialog).dismiss()
                        activity.extraFee = editText.text.toString().trim { it <= ' ' }
                        // Type "1" takes the reason from descriptionEdit; any other non-empty type
                        // takes it from reasonEdit.
                        if (activity.extraFeeType.equals("1", ignoreCase = true)) {
                            activity.extraFeeReason = activity.descriptionEdit!!.text.toString()
                        } else {
                            activity.extraFeeReason = activity.reasonEdit!!.text.toString()
                        }
                        println("extra fee_reason" + activity.extraFeeReason)
                        activity.binding.swipeButton.updateText(activity, activity.resources.getString(R.string.end_trip))
                        return
                    }
                    Toast.makeText(activity, activity.resources.getString(R.string.error_select_extra_fee_description), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_amount_empty), Toast.LENGTH_SHORT).show()
                }
                return
            }
            else -> {
                // These casts assume the non-zero-mode argument layout; a caller passing other
                // types gets a ClassCastException.
                CommonMethods.onInputDialogClick(first as String, second as Resources, editText, view as TextView, dialog as Activity, clickView)
            }
        }
    }
}
