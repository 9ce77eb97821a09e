/*
 * Watches the mobile screen's phone input. Its only effect is to clear the field whenever the text
 * starts with a zero; the before and after hooks just log.
 */
package app.auth

import android.text.Editable
import android.text.TextWatcher
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.signinsignup.MobileActivity

class MobileTextWatcher(val activity: MobileActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        CommonMethods.DebuggableLogI("Character sequence ", " Check")
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing the text fires this watcher again with empty text, which ends the cycle.
        if (activity.binding.phoneInput.text.toString().startsWith("0")) {
            activity.binding.phoneInput.setText("")
        }
    }
    override fun afterTextChanged(editable: Editable) {
        CommonMethods.DebuggableLogI("Character sequence ", " Checkins")
    }
}
