/*
 * Checks where the splash screen leads and what the welcome screen's buttons do, while the server,
 * started once for the class with no drivers, answers the version check. prefs opens the same
 * shared preferences file that SessionManager reads. Tests steer the app by writing keys such as
 * device_id and access_token there directly, before the screen under test is built. nextFrom
 * builds an activity, waits until that activity starts another, and hands back the intent it
 * started.
 */
package ph.zalvarex.driver

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity
import ph.zalvarex.driver.home.splash.SplashActivity
import server.DriverApiServer

/** The app's start and its welcome screen, against the stand-in server, which answers the version check. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(SessionManager.PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The splash screen starts its next screen only after the server replies, hence the wait.
     * nextStartedActivity also takes the intent off the queue.
     */
    private fun nextFrom(activityClass: Class<out android.app.Activity>): Intent? {
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        SignupPaths.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun freshInstallReachesTheWelcomeScreenWithADeviceId() {
        assertEquals(SigninSignupHomeActivity::class.java.name, nextFrom(SplashActivity::class.java)!!.component!!.className)
        // A fresh install leaves a non-empty device_id in preferences on its way to the welcome
        // screen.
        assert(prefs().getString("device_id", "")!!.isNotEmpty())
    }

    @Test
    fun storedSessionReachesHome() {
        // A stored access_token sends the splash screen to MainActivity instead. commit writes the
        // token before the splash screen reads it.
        prefs().edit().putString("access_token", "token").commit()
        assertEquals(MainActivity::class.java.name, nextFrom(SplashActivity::class.java)!!.component!!.className)
    }

    /**
     * The device ID is written before the welcome screen is built, so the screen sees it from its
     * first start.
     */
    private fun welcome(deviceId: String): SigninSignupHomeActivity {
        prefs().edit().putString("device_id", deviceId).commit()
        return Robolectric.buildActivity(SigninSignupHomeActivity::class.java).setup().get()
    }

    @Test
    fun signInAndSignUpDoNothingWithoutADeviceId() {
        // The empty string and the text "null" both count as having no device ID: neither tap
        // starts a screen.
        for (deviceId in listOf("", "null")) {
            val activity = welcome(deviceId)
            activity.binding.logoView.performClick()
            (activity.binding.progressView as android.view.View).performClick()
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun riderAppOpensItsStorePageWhenNotInstalled() {
        val activity = welcome("push-token")
        // With the rider app not installed, this button opens a market view intent for the rider
        // package named in resources.
        activity.binding.loginButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + activity.getString(R.string.package_rider), intent.dataString)
    }

    @Test
    fun choosingALanguageStoresIt() {
        val activity = welcome("push-token")
        // Taps within a second of the last request time (0 at first) are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (activity.binding.passwordSection as android.view.View).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val list: ListView = dialog.listView
        // Picks the second language in the dialog's list. The session then holds code "fil" and
        // name "Filipino", and the screen's languagelist has one entry for each language in
        // resources.
        shadowOf(list).performItemClick(1)
        val session = SessionManager()
        assertEquals("fil", session.languageCode)
        assertEquals("Filipino", session.language)
        assertEquals(activity.resources.getStringArray(R.array.language).size, activity.languagelist.size)
    }
}
