/*
 * Runs sign-up end to end through SignupPaths, against a DriverApiServer started once for the
 * whole class and seeded with one driver whose number is 9171234567. The server lives across all
 * tests, so each sign-up test uses a number of its own, from 9170000001 to 9170000003. The
 * taken-number test reuses the seeded driver's number. Every flow waits on the main looper with
 * waitFor while a request goes to the server and back.
 */
package ph.zalvarex.driver

import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.SignupPaths.code
import ph.zalvarex.driver.SignupPaths.enterCode
import ph.zalvarex.driver.SignupPaths.enterNumber
import ph.zalvarex.driver.SignupPaths.fillRegister
import ph.zalvarex.driver.SignupPaths.returnNumber
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.signUp
import ph.zalvarex.driver.SignupPaths.submitRegister
import ph.zalvarex.driver.SignupPaths.verifiedForm
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.SignupPaths.welcome
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity
import server.DriverApiServer

/** Sign up through the screens, from the app's start, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // The seeded active driver makes this number count as already registered.
            server = SignupPaths.startServer(SignupPaths.driver("1", "9171234567"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun newDriverSignsUpAndCanSignIn() {
        // The registration form opens with the verified number already filled in.
        val register = verifiedForm(server, "9170000001")
        assertEquals("9170000001", (register.binding.nameInput as FontEditText).text.toString())
        fillRegister(register, "Juan")
        // Checking the male radio button sets the form's gender to "Male".
        assertEquals("Male", register.gender)
        submitRegister(register)
        // Submitting the form opens the car details screen, and the session records the driver
        // status "Car_details".
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(RegisterCarDetailsActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        assertEquals("Car_details", SessionManager().driverStatus)

        // Signed out as settings signs a driver out, so that the app starts at the welcome screen again.
        SessionManager().apply { clearSession(); dialogShown = "yes" }
        // Signing in with the new number and the password typed into the form leads again to the
        // car details screen.
        val signin = signIn("9170000001", "secret99")
        waitFor { shadowOf(signin).peekNextStartedActivity() != null }
        assertEquals(RegisterCarDetailsActivity::class.java.name, shadowOf(signin).nextStartedActivity.component!!.className)
    }

    @Test
    fun takenNumberGetsTheServersMessage() {
        val (_, mobile) = signUp(welcome())
        enterNumber(mobile, "9171234567")
        // The number is taken, so the screen's dialog shows the server's message and the screen
        // stays open.
        waitFor { mobile.dialog.isShowing }
        assertEquals("This mobile number is already registered.", shadowOf(mobile.dialog).message)
        assertFalse(mobile.isFinishing)
    }

    @Test
    fun wrongCodeIsRefused() {
        val (kit, mobile) = signUp(welcome())
        enterNumber(mobile, "9170000002")
        returnNumber(kit, mobile)
        val right = code(server, "9170000002")
        // Enters any code other than the one sent: "1111" if the sent code is "0000", otherwise
        // "0000".
        enterCode(kit, if (right == "0000") "1111" else "0000")
        // The verification screen stays open, and its titleText shows the wrong-code message.
        assertFalse(kit.isFinishing)
        assertEquals(View.VISIBLE, kit.binding.titleText.visibility)
        assertEquals(kit.getString(R.string.wrong_otp), kit.binding.titleText.text.toString())
    }

    @Test
    fun emptyFirstNameIsReportedAndNothingIsSent() {
        val register = verifiedForm(server, "9170000003")
        fillRegister(register, "")
        submitRegister(register)
        // An empty first name puts the error on its field. Idling the looper runs whatever was
        // posted, and still no next screen has started.
        assertEquals(register.getString(R.string.error_msg_firstname), (register.binding.addressInput as FontEditText).error)
        SignupPaths.idle()
        assertNull(shadowOf(register).nextStartedActivity)
    }
}
