/*
 * Handles taps on the reset-password screen. Action 0 checks the password and confirm fields and,
 * when they pass, sends the new password to the server; any other action goes back. Checking stops
 * at the first empty field, shows that field's error label and focuses it. The ResetPassword
 * screen supplies the views, session values, API service and dialog. The server reply goes to a
 * RequestCallback built on that same screen.
 */
package app.auth

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.custompalette.FontTextView
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.signinsignup.ResetPassword

class ResetPasswordClickListener(internal val resetPassword: ResetPassword, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Online state is read once per tap and stored on the screen before checking; the
                // request branch further down uses this stored value.
                resetPassword.isInternetAvailable = resetPassword.commonMethods.isOnline(resetPassword)
                // trim { it <= ' ' } drops leading and trailing spaces and control characters, so
                // a field holding only spaces counts as empty.
                if ((resetPassword.binding.passwordEdit as FontEditText).text.toString().trim { it <= ' ' }.isEmpty()) {
                    (resetPassword.binding.passwordError as FontTextView).visibility = View.VISIBLE
                    // The keyboard is forced open only when the field actually took focus.
                    if ((resetPassword.binding.passwordEdit as FontEditText).requestFocus()) {
                        resetPassword.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                } else {
                    (resetPassword.binding.passwordError as FontTextView).visibility = View.GONE
                    if ((resetPassword.binding.confirmPasswordEdit as FontEditText).text.toString().trim { it <= ' ' }.isEmpty()) {
                        (resetPassword.binding.confirmPasswordError as FontTextView).visibility = View.VISIBLE
                        if ((resetPassword.binding.confirmPasswordEdit as FontEditText).requestFocus()) {
                            resetPassword.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        }
                    } else {
                        (resetPassword.binding.confirmPasswordError as FontTextView).visibility = View.GONE

                        val password = (resetPassword.binding.passwordEdit as FontEditText).text.toString().trim { it <= ' ' }
                        val confirmPassword = (resetPassword.binding.confirmPasswordEdit as FontEditText).text.toString().trim { it <= ' ' }
                        // Both values must have at least 6 characters after trimming and be equal.
                        // For example, "abc12" typed twice (5 characters) fails here even though
                        // it matches, and ends at the invalid-password message.
                        if (password.length > 5 && confirmPassword.length > 5 && confirmPassword == password) {
                            // The password is saved to the session before the online check, so it
                            // is stored even when no request is sent.
                            resetPassword.sessionManager.setPassword(password)
                            if (resetPassword.isInternetAvailable) {
                                (resetPassword.binding.progressBar as ProgressBar).visibility = View.VISIBLE

                                (resetPassword.binding.nextArrow as ImageView).visibility = View.GONE
                                // The progress bar has just replaced the next arrow. The !!
                                // unwraps throw if the session lacks type, device type, device id
                                // or language code, before anything is queued.
                                resetPassword.apiService.forgotpassword(resetPassword.phoneNumber,
                                        resetPassword.sessionManager.type!!,
                                        resetPassword.countryCode,
                                        password,
                                        resetPassword.sessionManager.deviceType!!,
                                        resetPassword.sessionManager.deviceId!!,
                                        resetPassword.sessionManager.languageCode!!
                                ).enqueue(RequestCallback(resetPassword))
                            } else {
                                resetPassword.commonMethods
                                        .showMessage(resetPassword, resetPassword.dialog, resetPassword.resources.getString(R.string.Interneterror))
                            }

                        } else if (confirmPassword != password) {
                            // The length check failed and the values differ, so a mismatch is
                            // reported even when one value is also too short.
                            resetPassword.commonMethods
                                    .showMessage(resetPassword, resetPassword.dialog, resetPassword.resources.getString(R.string.Passwordmismatch))
                        } else {

                            resetPassword.commonMethods
                                    .showMessage(resetPassword, resetPassword.dialog, resetPassword.resources.getString(R.string.InvalidPassword))
                        }
                    }
                }
            }
            else -> resetPassword.onBackPressed()
        }
    }


}
