/*
 * Dispatches Register screen clicks by action code: 0 checks camera permissions through
 * RuntimePermissionDialogFragment, 1 opens SigninActivity and closes Register, 2 goes back, and
 * any other code validates and submits the form. Validation is a chain of nested checks, so the
 * first failing step stops the rest, and only some steps show feedback here. A fully valid form
 * with a connection calls registerOtp and hands the reply to RequestCallback tagged Enums.REQ_REG.
 */
package app.auth

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputLayout
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.common.util.RuntimePermissionDialogFragment
import ph.zalvarex.driver.home.signinsignup.Register
import ph.zalvarex.driver.home.signinsignup.SigninActivity

class RegisterClickListener(val register: Register, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // From API 33 (TIRAMISU) a separate camera permission array is checked; the other
                // arguments are the same in both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    RuntimePermissionDialogFragment.checkPermissionStatus(
                        register,
                        register.supportFragmentManager,
                        register,
                        RuntimePermissionDialogFragment.ANDROID13_CAMERA_PERMISSION_ARRAY,
                        0,
                        0
                    )
                } else {
                    RuntimePermissionDialogFragment.checkPermissionStatus(
                        register,
                        register.supportFragmentManager,
                        register,
                        RuntimePermissionDialogFragment.CAMERA_PERMISSION_ARRAY,
                        0,
                        0
                    )
                }
            }
            1 -> {
                register.startActivity(Intent(register.applicationContext, SigninActivity::class.java))
                // finish removes Register from the back stack, so going back from SigninActivity
                // does not return here.
                register.finish()
            }
            2 -> {
                register.onBackPressed()
            }
            else -> {
                register.online = register.commonMethods.isOnline(register)
                // && short-circuits, so a failing first name skips the last name and email
                // validators, and this branch shows nothing itself.
                if (register.validateFirstName() && register.validateLastName() && register.validateEmail()) {
                    if (register.validateMobile()) {
                        // A valid mobile number tints addressInput with app_continue; the else
                        // branch below tints it error_red instead.
                        val colorStateList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                register,
                                R.color.app_continue
                            )
                        )
                        ViewCompat.setBackgroundTintList((register.binding.addressInput) as FontEditText, colorStateList)
                        // Gender must already be set by the radio listener; a null or empty value
                        // only shows a short toast.
                        if (register.gender == null || register.gender?.length == 0) {
                            Toast.makeText(register, register.resources.getString(R.string.error_gender), Toast.LENGTH_SHORT).show()
                        } else {
                            // The password error is shown on addressLayout and is cleared there
                            // once the password passes.
                            if (!register.validatePassword()) {
                                (register.binding.addressLayout as TextInputLayout).error =register.getString(R.string.error_msg_password)
                            } else {
                                (register.binding.addressLayout as TextInputLayout).error =null
                                // A failing city check stops here without any message from this
                                // listener.
                                if (register.validateCity()) {
                                    if (register.online) {
                                        // The progress dialog is shown before queuing; this
                                        // listener does not dismiss it.
                                        register.commonMethods.showProgressDialog(register)
                                        // Arguments come straight from the bound inputs and the
                                        // session. The session values are force-unwrapped, so a
                                        // null type, device id, device type or language code
                                        // throws before any request is sent. The value passed
                                        // before "email" has leading and trailing characters up to
                                        // space trimmed.
                                        register.apiService.registerOtp(
                                            register.sessionManager.type!!,
                                            register.firstName, register.lastName, (register.binding.nameInput as FontEditText).text.toString(), (register.binding.nameError as FontEditText).text.toString(),
                                            (register.binding.emailInput as FontEditText).text.toString(), (register.binding.zipInput as FontEditText).text.toString(),
                                            (register.binding.phoneField as FontEditText).text.toString(),
                                            register.sessionManager.deviceId!!, register.sessionManager.deviceType!!,
                                            register.sessionManager.languageCode!!, (register.binding.emailError as FontEditText).text.toString().trim { it <= ' ' }, "email",
                                            "", register.gender!!
                                        ).enqueue(
                                            RequestCallback(Enums.REQ_REG, register)
                                        )
                                    } else {
                                        register.commonMethods.showMessage(register, register.dialog, register.resources.getString(R.string.Interneterror))
                                    }
                                }
                            }
                        }
                    } else {
                        val colorStateList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                register,
                                R.color.error_red
                            )
                        )
                        ViewCompat.setBackgroundTintList((register.binding.addressInput) as FontEditText, colorStateList)
                    }
                }
            }
        }
    }
}
