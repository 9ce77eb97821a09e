/*
 * Runs the forgot-password path from the welcome screen against a DriverApiServer that holds one
 * driver whose password is oldpass1. resetScreen walks the number and code screens, takes the code
 * from the server, and returns the ResetPassword screen. setPasswords fills both fields and taps
 * the arrow. The tests check that the new password replaces the old one at sign-in, that the
 * screen shows its own validation messages, and that an unknown number is refused.
 */
package ph.zalvarex.driver

import android.widget.RelativeLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.SignupPaths.accountKit
import ph.zalvarex.driver.SignupPaths.code
import ph.zalvarex.driver.SignupPaths.enterCode
import ph.zalvarex.driver.SignupPaths.enterNumber
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.returnNumber
import ph.zalvarex.driver.SignupPaths.returnVerified
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.signinScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.SignupPaths.welcome
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.signinsignup.ResetPassword
import ph.zalvarex.driver.home.signinsignup.SigninActivity
import server.DriverApiServer

/** Forgot password through the screens, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Every reset in this class uses this driver's number; the first test changes their
            // password on the server.
            server = SignupPaths.startServer(SignupPaths.driver("7", "9177654321").apply { password = "oldpass1" })
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /** Welcome, sign in, forgot password, the registered number and its code. */
    private fun resetScreen(): Pair<SigninActivity, ResetPassword> {
        val signin = signinScreen(welcome())
        (signin.binding.emailSection as RelativeLayout).performClick()
        // accountKit opens the number screen from sign-in and returns the code screen together
        // with the mobile-number screen.
        val (kit, mobile) = accountKit(signin)
        assertEquals(1, kit.usableType)
        enterNumber(mobile, "9177654321")
        returnNumber(kit, mobile)
        // The code entered is the one the server holds for this number.
        enterCode(kit, code(server, "9177654321"))
        returnVerified(signin, kit)
        return Pair(signin, nextScreen(signin, ResetPassword::class.java))
    }

    private fun setPasswords(reset: ResetPassword, password: String, confirm: String) {
        (reset.binding.passwordEdit as FontEditText).setText(password)
        (reset.binding.confirmPasswordEdit as FontEditText).setText(confirm)
        reset.binding.nextArrow.performClick()
    }

    @Test
    fun newPasswordWorksAndTheOldOneIsRefused() {
        val (_, reset) = resetScreen()
        // The verified number and the country code 63 are carried into the reset screen.
        assertEquals("9177654321", reset.phoneNumber)
        assertEquals("63", reset.countryCode)
        setPasswords(reset, "newpass2", "newpass2")
        // The reset screen finishes and starts sign-in once the new password is saved.
        waitFor { reset.isFinishing }
        assertEquals(SigninActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)

        // Set before signing in. HomeTest shows this same value being stored when the
        // location-denied dialog is cancelled.
        SessionManager().dialogShown = "yes"
        val old = signIn("9177654321", "oldpass1")
        waitFor { old.dialog.isShowing }
        // The old password is now refused with the server's message.
        assertEquals("The password is incorrect.", shadowOf(old.dialog).message)

        val signin = signIn("9177654321", "newpass2")
        waitFor { shadowOf(signin).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(signin).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortAndDifferingPasswordsGetTheirMessages() {
        val (_, reset) = resetScreen()
        // A five-character password gets InvalidPassword.
        setPasswords(reset, "abc12", "abc12")
        assertEquals(reset.getString(R.string.InvalidPassword), shadowOf(reset.dialog).message)
        // Matching length but differing confirmation gets Passwordmismatch, and in neither case
        // does the screen finish.
        setPasswords(reset, "newpass2", "newpass3")
        assertEquals(reset.getString(R.string.Passwordmismatch), shadowOf(reset.dialog).message)
        assertFalse(reset.isFinishing)
    }

    @Test
    fun unregisteredNumberIsNotVerified() {
        val signin = signinScreen(welcome())
        (signin.binding.emailSection as RelativeLayout).performClick()
        val (_, mobile) = accountKit(signin)
        // This number is not registered on the server, so the mobile screen shows
        // number_not_registered.
        enterNumber(mobile, "9170009999")
        waitFor { mobile.dialog.isShowing }
        assertEquals(mobile.getString(R.string.number_not_registered), shadowOf(mobile.dialog).message)
    }
}
