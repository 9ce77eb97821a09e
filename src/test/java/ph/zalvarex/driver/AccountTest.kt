/*
 * Robolectric tests that drive the real referral and settings screens against a DriverApiServer,
 * which is started once for the class and stopped after it. Setup creates driver 1, Maria, and two
 * friends referred under code DRV1: Ana with no trips, and Ben with ten completed trips. Each test
 * signs in again and opens its screen from the drawer. It then waits for the server data and
 * checks the views, the clipboard, the share intent, the retry alert or the stored currency.
 */
package ph.zalvarex.driver

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.latestAlert
import ph.zalvarex.driver.SignupPaths.offline
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.fragments.Referral.ShowReferralOptionsActivity
import ph.zalvarex.driver.home.managevehicles.SettingActivity
import server.DriverApiServer

/** The signed-in driver's referrals and currency, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        /**
         * Set in startServer before any test runs and shared by every test.
         */
        private lateinit var server: DriverApiServer

        /**
         * Every driver gets the last name Cruz, which is why the rows read "Ana Cruz" and "Ben
         * Cruz". This helper takes the first name before the mobile, but it passes them to
         * SignupPaths.driver the other way round.
         */
        private fun driver(id: String, first: String, mobile: String) = SignupPaths.driver(id, mobile, first).apply { lastName = "Cruz" }

        @BeforeClass @JvmStatic
        fun startServer() {
            // Driver 1's mobile is the one home() signs in with, so every test runs as Maria.
            server = SignupPaths.startServer(driver("1", "Maria", "9171234567"))
            server.account.referred("DRV1", driver("11", "Ana", "9181234567"))
            server.account.referred("DRV1", driver("12", "Ben", "9191234567"))
            // Driver 12 is Ben. The test expects him under completed, while Ana, with no trips,
            // shows "needs to complete 10 trips".
            repeat(10) { server.account.tripCompleted("12") }
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    private fun home() = signInToHome("9171234567", "pass word")

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)

    @Test
    fun referralsShowTheCodeToCopyAndShareAndTheFriendsFromTheServer() {
        val activity = openFromDrawer(home(), R.id.tv_referral, ShowReferralOptionsActivity::class.java)
        val root = activity.window.decorView
        // The code arrives from the server, so the test waits until the field is no longer empty.
        waitFor { text(root, R.id.tv_referral_code).text.isNotEmpty() }
        assertEquals("DRV1", text(root, R.id.tv_referral_code).text.toString())

        root.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DRV1", clipboard.primaryClip!!.getItemAt(0).text.toString())

        root.findViewById<View>(R.id.btn_share).performClick()
        // The share opens through a chooser, and the send intent is read from the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is invite_msg, then " DRV1 ", then the activity's referral message.
        assertEquals(activity.getString(R.string.invite_msg) + " DRV1 " + activity.mReferralMessage,
            share.getStringExtra(Intent.EXTRA_TEXT))

        val pending = root.findViewById<ViewGroup>(R.id.rv_pending)
        assertEquals(1, pending.childCount)
        assertEquals("Ana Cruz", text(pending.getChildAt(0), R.id.tv_name).text.toString())
        assertEquals("30 days left | needs to complete 10 trips", text(pending.getChildAt(0), R.id.tv_status).text.toString())
        val completed = root.findViewById<ViewGroup>(R.id.rv_completed)
        assertEquals(1, completed.childCount)
        assertEquals("Ben Cruz", text(completed.getChildAt(0), R.id.tv_name).text.toString())
        // Completed rows hide their status line, whereas the pending row shows one.
        assertEquals(View.GONE, text(completed.getChildAt(0), R.id.tv_status).visibility)
    }

    @Test
    fun withNoConnectionTheAlertShowsAndItsRetryRepeatsTheCall() {
        val home = home()
        // Only the opening of the screen runs offline. The call fails, the alert shows, and the
        // referral code stays the empty string.
        val activity = offline {
            openFromDrawer(home, R.id.tv_referral, ShowReferralOptionsActivity::class.java).also {
                waitFor { latestAlert()?.isShowing == true }
                assertEquals("", it.mReferralCode)
            }
        }
        // The retry is clicked after the offline block has ended, so the repeated call reaches the
        // server and the code becomes DRV1.
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.mReferralCode == "DRV1" }
    }

    @Test
    fun aCurrencyChosenInSettingsIsStoredOnceTheServerHasIt() {
        val settings = openFromDrawer(home(), R.id.tv_settings, SettingActivity::class.java)
        settings.findViewById<View>(R.id.rlt_currency).performClick()
        waitFor { latestAlert()?.listView != null }
        // The server holds no currency before the choice, so the later USD can only come from this
        // pick.
        assertNull(server.account.currencyOf("1"))
        // Item 1 of the list is the one the assertions below expect to be USD.
        shadowOf(latestAlert()!!.listView).performItemClick(1)
        waitFor { text(settings.window.decorView, R.id.tv_currency).text.toString() == "USD" }
        assertEquals("USD", server.account.currencyOf("1"))
        // A new SessionManager also reports USD and "$", so the choice is not held only by the
        // settings screen.
        assertEquals("USD", SessionManager().currencyCode)
        assertEquals("$", SessionManager().currencySymbol)
    }
}
