package ph.zalvarex.driver

import android.view.View
import android.widget.RadioButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.SignupPaths.accountKit
import ph.zalvarex.driver.SignupPaths.code
import ph.zalvarex.driver.SignupPaths.enterCode
import ph.zalvarex.driver.SignupPaths.enterNumber
import ph.zalvarex.driver.SignupPaths.returnNumber
import ph.zalvarex.driver.SignupPaths.returnVerified
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.signinScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.SignupPaths.welcome
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.home.signinsignup.Register
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity
import server.DriverApiServer
import ui.binding.GenderSelectBinding

/** Sign up through the screens, from the app's start, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(DriverApiServer.Driver().apply {
                userId = "1"; mobileNumber = "9171234567"; countryCode = "63"; password = "secret1"; status = "Active"
            })
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /** Welcome, sign up, a free number and the code the server sent: the registration form. */
    private fun verifiedForm(number: String): Register {
        val welcome = welcome()
        (welcome.binding.progressView as View).performClick()
        val (kit, mobile) = accountKit(welcome)
        assertEquals(0, kit.usableType)
        enterNumber(mobile, number)
        returnNumber(kit, mobile)
        enterCode(kit, code(server, number))
        returnVerified(welcome, kit)
        return Robolectric.buildActivity(Register::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
    }

    private fun fill(register: Register, firstName: String) {
        (register.binding.addressInput as FontEditText).setText(firstName)
        register.lastNameInput.setText("Cruz")
        (register.binding.emailInput as FontEditText).setText("juan@example.com")
        (register.binding.nameError as FontEditText).setText("secret99")
        (register.binding.zipInput as FontEditText).setText("Manila")
        register.findViewById<RadioButton>(R.id.rd_male).isChecked = true
    }

    private fun submit(register: Register) = (register.binding.footerSection as GenderSelectBinding).contentView.performClick()

    @Test
    fun newDriverSignsUpAndCanSignIn() {
        val register = verifiedForm("9170000001")
        assertEquals("9170000001", (register.binding.nameInput as FontEditText).text.toString())
        fill(register, "Juan")
        assertEquals("Male", register.gender)
        submit(register)
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(RegisterCarDetailsActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        assertEquals("Car_details", SessionManager().driverStatus)

        SessionManager().dialogShown = "yes"
        val signin = signinScreen(welcome())
        signIn(signin, "9170000001", "secret99")
        waitFor { shadowOf(signin).peekNextStartedActivity() != null }
        assertEquals(RegisterCarDetailsActivity::class.java.name, shadowOf(signin).nextStartedActivity.component!!.className)
    }

    @Test
    fun takenNumberGetsTheServersMessage() {
        val welcome = welcome()
        (welcome.binding.progressView as View).performClick()
        val (_, mobile) = accountKit(welcome)
        enterNumber(mobile, "9171234567")
        waitFor { mobile.dialog.isShowing }
        assertEquals("This mobile number is already registered.", shadowOf(mobile.dialog).message)
        assertFalse(mobile.isFinishing)
    }

    @Test
    fun wrongCodeIsRefused() {
        val welcome = welcome()
        (welcome.binding.progressView as View).performClick()
        val (kit, mobile) = accountKit(welcome)
        enterNumber(mobile, "9170000002")
        returnNumber(kit, mobile)
        val right = code(server, "9170000002")
        enterCode(kit, if (right == "0000") "1111" else "0000")
        assertFalse(kit.isFinishing)
        assertEquals(View.VISIBLE, kit.binding.titleText.visibility)
        assertEquals(kit.getString(R.string.wrong_otp), kit.binding.titleText.text.toString())
    }

    @Test
    fun emptyFirstNameIsReportedAndNothingIsSent() {
        val register = verifiedForm("9170000003")
        fill(register, "")
        submit(register)
        assertEquals(register.getString(R.string.error_msg_firstname), (register.binding.addressInput as FontEditText).error)
        SignupPaths.idle()
        assertNull(shadowOf(register).nextStartedActivity)
    }
}
