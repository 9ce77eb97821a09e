/*
 * Covers two things the server's account data controls: the required version that the splash
 * screen compares with the app's own, and the support entries listed under the drawer's support
 * item. Both tests share one server, and with it one requiredVersion field, so each test sets that
 * field before it starts the app.
 */
package ph.zalvarex.driver

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.views.SupportActivityCommon
import ph.zalvarex.driver.home.splash.SplashActivity
import server.DriverApiServer

/** What the server tells the app at its start: whether it must be updated, and the support entries the drawer opens. */
@RunWith(RobolectricTestRunner::class)
class SupportAndUpdateTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(SignupPaths.driver("1", "9171234567"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun aRequiredVersionAboveTheAppsShowsThePromptWhoseButtonOpensTheStore() {
        // A required version of "1.1" is above the app's, so the splash screen shows the update
        // prompt. Its button opens the app's store page in a view intent and finishes the splash
        // screen.
        server.account.requiredVersion = "1.1"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.findViewById<View>(R.id.btn_update) != null }
        splash.findViewById<View>(R.id.btn_update).performClick()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=ph.zalvarex.driver", store.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun supportListsTheServersEntriesAndEachOpensItsLink() {
        // With "1.0" the version check lets the app through, so sign-in can reach the home screen.
        server.account.requiredVersion = "1.0"
        val support = openFromDrawer(signInToHome("9171234567", "pass word"), R.id.tv_support, SupportActivityCommon::class.java)
        val list = support.findViewById<ViewGroup>(R.id.rv_support)
        // The list holds the server's three entries. The third reads "Help centre", and tapping it
        // opens its link in a view intent.
        assertEquals(3, list.childCount)
        assertEquals("Help centre", (list.getChildAt(2) as TextView).text.toString())
        list.getChildAt(2).performClick()
        val opened = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://driver.example/help", opened.dataString)
    }
}
