/*
 * Signs in through the app's screens against a local API server with two seeded drivers in
 * different statuses, then checks which screen each driver lands on and what the session keeps.
 * The helper gives each driver a vehicle id and one car, so the session fields have known values.
 * A wrong password must leave the driver on the sign-in screen with no token stored.
 */
package ph.zalvarex.driver

import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity
import server.DriverApiServer

/** Sign-in through the screens, from the app's start, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class SigninTest {
    companion object {
        private lateinit var server: DriverApiServer

        private fun driver(id: String, mobile: String, status: String) = SignupPaths.driver(id, mobile).apply {
            this.status = status
            // For id "1" this gives "21", which is the vehicle_id the first test expects in the
            // session.
            vehicleId = "2$id"
            cars.add(DriverApiServer.Car().apply { carName = "Vios"; carNumber = "0123" })
        }

        @BeforeClass @JvmStatic
        fun startServer() {
            // Status Active leads to the home screen, and Car_details leads to the car details
            // screen.
            server = SignupPaths.startServer(driver("1", "9171234567", "Active"), driver("2", "9181234567", "Car_details"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun knownDriverSignsInAndReachesTheScreenForTheirStatus() {
        val activity = signIn("9171234567", "pass word")
        // The first sign-in shows the location notice; continuing routes the driver.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_continue) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val session = SessionManager()
        assertTrue(session.accessToken.isNotEmpty())
        assertEquals("1", session.userId)
        assertEquals("Active", session.driverStatus)
        assertEquals("21", session.vehicle_id)
        assertEquals("yes", session.dialogShown)
    }

    @Test
    fun driverWithoutCarDetailsGoesToTheCarDetailsScreen() {
        // Marking the notice as already shown lets sign-in route straight to the next screen with
        // no dialog to dismiss.
        SessionManager().dialogShown = "yes"
        val activity = signIn("9181234567", "pass word")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RegisterCarDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The seeded car list is stored in the session as JSON.
        assertEquals("[{\"car_name\":\"Vios\",\"car_number\":\"0123\"}]", SessionManager().carType)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        // The seeded password is "pass word" with a space, so "password" is wrong; the server's
        // message must be shown and the token must stay empty.
        val activity = signIn("9171234567", "password")
        waitFor { activity.dialog.isShowing }
        assertEquals("The password is incorrect.", shadowOf(activity.dialog).message)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertEquals("", SessionManager().accessToken)
    }
}
