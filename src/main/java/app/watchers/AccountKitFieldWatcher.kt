/*
 * A single watcher is shared by four input fields. On each text change it moves focus between them
 * and rebuilds a combined value on the activity from all four fields. The class holds no state of
 * its own and reads every field from the activity's binding on each call, so one instance can be
 * attached to every field. The title text is hidden on every change.
 */
package app.watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity

/**
 * Steps focus through the name, code, password and phone fields, and sets enteredOtp and the card
 * colour from whether all four are filled.
 */
class AccountKitFieldWatcher(val activity: FacebookAccountKitActivity) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        // afterTextChanged only logs; all focus and value handling happens in onTextChanged.
        CommonMethods.DebuggableLogI("RideApp", "Textchange")
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only the first focused field in the order name, code, password, phone is handled. Typing
        // into a field moves focus forward, and emptying it moves focus back one field. For
        // example, typing "4" into codeInput moves focus to passwordInput, and deleting
        // passwordInput's only character sends focus back to codeInput.
        CommonMethods.DebuggableLogI("RideApp", "Textchange")

        // The name field is first, so emptying it has no earlier field to go back to and leaves
        // focus where it is.
        if (activity.binding.nameInput.isFocused) {
            if (activity.binding.nameInput.text.toString().length > 0) {
                activity.binding.codeInput.requestFocus()
                activity.binding.codeInput.setSelectAllOnFocus(true)
            }
        } else if (activity.binding.codeInput.isFocused) {
            if (activity.binding.codeInput.text.toString().length > 0) {
                activity.binding.passwordInput.requestFocus()
                activity.binding.passwordInput.setSelectAllOnFocus(true)
            } else {
                activity.binding.nameInput.requestFocus()
                activity.binding.nameInput.setSelectAllOnFocus(true)
            }
        } else if (activity.binding.passwordInput.isFocused) {
            if (activity.binding.passwordInput.text.toString().length > 0)
            {
                activity.binding.phoneInput.requestFocus()
                activity.binding.phoneInput.setSelectAllOnFocus(true)
            } else {
                activity.binding.codeInput.requestFocus()
                activity.binding.codeInput.setSelectAllOnFocus(true)
            }
        }
        else if (activity.binding.phoneInput.isFocused) {
            // The phone field is last, so it only steps back to password when emptied, and unlike
            // the other moves it does not set select-all-on-focus.
            if (activity.binding.phoneInput.text.toString().length == 0)
            {
                activity.binding.passwordInput.requestFocus()
            }
        }

        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so a field
        // holding only "  " counts as empty here.
        if (activity.binding.nameInput.text.toString().trim { it <= ' ' }.length > 0
            && activity.binding.codeInput.text.toString().trim { it <= ' ' }.length > 0
            && activity.binding.passwordInput.text.toString().trim { it <= ' ' }.length > 0
            && activity.binding.phoneInput.text.toString().trim { it <= ' ' }.length > 0) {

            // The parts are joined in field order with no separator, so the values "1", "2", "3"
            // and "4" give "1234".
            activity.enteredOtp =
                activity.binding.nameInput.text.toString().trim { it <= ' ' } + activity.binding.codeInput.text.toString().trim { it <= ' ' } + activity.binding.passwordInput.text.toString().trim { it <= ' ' } + activity.binding.phoneInput.text.toString().trim { it <= ' ' }

            val color : Int = ContextCompat.getColor(activity.applicationContext, R.color.cabme_app_yellow)
            activity.binding.nameCard.setCardBackgroundColor(color)
        } else {
            // enteredOtp stays empty unless all four fields hold text.
            activity.enteredOtp =""

            val color : Int = ContextCompat.getColor(activity.applicationContext, R.color.cabme_app_yellow_disable)
            activity.binding.nameCard.setCardBackgroundColor(color)
        }
        // The title is hidden on every change, whether or not all four fields are filled.
        activity.binding.titleText.setVisibility(View.GONE)
    }
}
