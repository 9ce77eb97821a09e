/*
 * Re-validates one registration field after each edit: afterTextChanged picks the Register
 * validator matching the watched field's view id, then refreshes the form, so one watcher instance
 * is attached per input. beforeTextChanged only logs the start offset and onTextChanged does
 * nothing.
 */
package app.auth

import android.text.Editable
import android.text.TextWatcher
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.home.signinsignup.Register

class FieldTextWatcher(val register: Register, val field: FontEditText) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        CommonMethods.DebuggableLogI("i Check", start.toString())
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {

        // Ids outside these six branches skip validation but still reach refreshForm below.
        when (field.id) {

            R.id.input_first -> {

                register.validateFirstName()
            }
            R.id.input_last -> {

                register.validateLastName()
            }
            R.id.emaitext -> {

                register.validateEmail()
            }
            R.id.passwordtext -> {

                register.validatePassword()
            }
            R.id.mobile_number -> {

                register.validateMobile()
            }
            R.id.cityText -> {

                register.validateCity()
            }
        }

        register.refreshForm()
    }
}
