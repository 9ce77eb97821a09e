package ph.zalvarex.driver

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity

/** Reaches the home screen as a driver does, for the tests of what it leads to. */
object HomePaths {
    /**
     * From the app's start, signs in as the driver with [mobile] (country code 63) and returns the
     * home screen that opens, once its start-up calls to the server are answered.
     */
    fun signInToHome(mobile: String, password: String): MainActivity {
        val signin = signIn(mobile, password)
        // Home opens, or first the location notice, whose button opens it (the progress dialog shows at once).
        val notice = { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_continue) }
        waitFor { shadowOf(signin).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name || notice() != null }
        notice()?.performClick()
        val home = nextScreen(signin, MainActivity::class.java)
        // The status check goes out 3 seconds after the screen opens, the others after 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val session = SessionManager()
        waitFor { session.firstName.isNotEmpty() && session.driverStatus.let { it == "Online" || it == "Offline" } }
        return home
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /** Opens the drawer of [home] and taps its [entry], which must show and open [screen]; that screen, set up. */
    fun <T : Activity> openFromDrawer(home: MainActivity, entry: Int, screen: Class<T>): T {
        home.findViewById<View>(R.id.img_navigation).performClick()
        assertEquals(View.VISIBLE, home.binding.drawer.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(entry).visibility)
        home.findViewById<View>(entry).performClick()
        return nextScreen(home, screen)
    }
}
