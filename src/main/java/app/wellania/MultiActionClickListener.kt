/*
 * Handles the confirm taps of several dialogs; the integer id picks the action and fixes what the
 * four untyped arguments must be. Ids 0 and 1 copy a DatePicker's date into a Calendar, write it
 * as yyyy-MM-dd into the expiry field of a driver or vehicle document fragment, mark that fragment
 * as having a change to upload, and close the dialog. Id 2 routes a SigninActivity onward based on
 * a status string and LoginDetails, then closes the dialog. Any other id shows one
 * ConstraintLayout, hides another and clears the errors on two TextInputLayouts.
 */
package app.wellania

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.datamodel.LoginDetails
import ph.zalvarex.driver.home.managevehicles.ViewDriverDocumentFragment
import ph.zalvarex.driver.home.managevehicles.ViewVehicleDocumentFragment
import ph.zalvarex.driver.home.signinsignup.SigninActivity
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity

/**
 * Each argument is cast to the type its branch expects, so passing the wrong kind of object for an
 * id throws ClassCastException on click; fourth is typed KeyEvent.Callback because both Dialog and
 * TextInputLayout implement it.
 */
class MultiActionClickListener(val first:Any,val second:Any,val third:Any,val fourth:KeyEvent.Callback,val id: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 ->{
                val day = (second as DatePicker).dayOfMonth
                val month = second.month
                val year = second.year
                (first as Calendar).set(year, month, day)
                val formatted: String = SimpleDateFormat("yyyy-MM-dd").format(first.getTime())
                (third as ViewDriverDocumentFragment).binding.expiryText.setText(formatted)
                // Setting isUploading makes the driver save handler treat a new expiry date as a
                // change worth uploading, even when no new image was picked.
                third.isUploading = true
                (fourth as Dialog).dismiss()
            }
            1  ->{
                val day = (second as DatePicker).dayOfMonth
                val month = second.month
                val year = second.year
                (first as Calendar).set(year, month, day)
                val formatted: String = SimpleDateFormat("yyyy-MM-dd").format(first.getTime())
                (third as ViewVehicleDocumentFragment).isUploading = true
                third.binding.expiryText.setText(formatted)
                (fourth as Dialog).dismiss()
            }

            2  ->{
                (first as SigninActivity).sessionManager.dialogShown = "yes"
                // If second is null, no status test matches (the ignore-case equals on a null
                // String returns false against "Pending"), so the flow reaches the last branch and
                // opens SigninSignupHomeActivity.
                if ((second as String?) == "Car_details") {
                    val str: String = first.gson.toJson((third as LoginDetails).carDetailModel)
                    first.sessionManager.carType = str
                    first.openNextScreen()
                    first.finishAffinity()
                } else {
                    if (second == "Document_details") {
                        first.openNextScreen()
                        first.finishAffinity()
                    } else {
                        // Only Pending is compared ignoring case; Car_details, Document_details
                        // and Active must match exactly. Pending and Active store the vehicle id
                        // and open the next screen without calling finishAffinity.
                        if (second.equals("Pending", true)) {
                            first.sessionManager.vehicle_id = (third as LoginDetails).vehicleId
                            first.openNextScreen()
                        } else {
                            if (second == "Active") {
                                first.sessionManager.vehicle_id = (third as LoginDetails).vehicleId
                                first.openNextScreen()
                            } else {
                                first.startActivity(
                                    Intent(first.applicationContext, SigninSignupHomeActivity::class.java), ActivityOptions.makeCustomAnimation(first.applicationContext,  R.anim.cb_fade_in,  R.anim.cb_face_out).toBundle()
                                )
                                first.finishAffinity()
                            }
                        }
                    }
                }
                (fourth as Dialog).dismiss()
            }
            else ->{
                (first as ConstraintLayout).visibility = View.VISIBLE
                (second as ConstraintLayout).visibility = View.GONE
                (third as TextInputLayout).isErrorEnabled = false
                (fourth as TextInputLayout).isErrorEnabled = false

            }

        }
    }

}
