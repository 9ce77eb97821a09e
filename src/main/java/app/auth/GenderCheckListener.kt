/*
 * Maps the checked radio button of a gender group to a Constants value stored on the Register
 * screen, then refreshes the form.
 */
package app.auth

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.helper.Constants
import ph.zalvarex.driver.home.signinsignup.Register

class GenderCheckListener(val register: Register) : RadioGroup.OnCheckedChangeListener {
    //gender check
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {

        val radioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
        // Ids other than the two buttons leave gender as it was, though refreshForm still runs.
        if (radioButton.id == R.id.rd_male) {
        register.    gender = Constants.male
        } else if (radioButton.id == R.id.rd_female) {
        register. gender = Constants.female
        }
        register.refreshForm()
    }
}
