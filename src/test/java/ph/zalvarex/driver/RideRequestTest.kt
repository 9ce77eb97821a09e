/*
 * Covers what happens after a rider's request is pushed to an online driver: the countdown and
 * ringtone, accepting into the trip screen, declining or letting it run out, losing the request to
 * another driver, and accepting with no connection. A separate test covers the notice for a trip
 * that was booked by hand. Each test signs in its own driver against the class's local server, so
 * an accepted trip or online status in one test does not affect another. Requests are made through
 * the server's HTTP paths, and the resulting push is handed to the app's messaging service, which
 * opens the request screen.
 */
package ph.zalvarex.driver

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import ph.zalvarex.driver.RidePaths.call
import ph.zalvarex.driver.RidePaths.deliver
import ph.zalvarex.driver.RidePaths.receivePush
import ph.zalvarex.driver.RidePaths.riderRequests
import ph.zalvarex.driver.RidePaths.signInOnline
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.offline
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.helper.ManualBookingDialog
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.RequestReceiveActivity
import server.DriverApiServer

/**
 * Push messages: a rider's request reaching a signed-in, online driver, against the stand-in
 * server; a trip booked by hand.
 */
@RunWith(RobolectricTestRunner::class)
class RideRequestTest {
    companion object {
        /**
         * The server is started once before all the tests and stopped after them.
         */
        private lateinit var server: DriverApiServer
        // A driver of their own for each test, as a driver keeps the trip they accept.
        private val acceptingDriver = SignupPaths.driver("1", "9171234567")
        private val decliningDriver = SignupPaths.driver("2", "9181234567")
        private val lateDriver = SignupPaths.driver("3", "9191234567")
        private val otherDriver = SignupPaths.driver("4", "9201234567")
        private val offlineDriver = SignupPaths.driver("5", "9211234567")

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(acceptingDriver, decliningDriver, lateDriver, otherDriver, offlineDriver)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /** The screen went home; the system then destroys it. */
    private fun assertWentHome(screen: ActivityController<RequestReceiveActivity>) {
        // A finish alone could mean anything, so the next started activity is checked to prove the
        // screen went home; destroy then runs the teardown the system would run.
        assertTrue(screen.get().isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        screen.destroy()
    }

    /**
     * Row 0 holds the pickup address and row 1 the drop-off address, each read from the row's
     * subtitle.
     */
    private fun address(screen: RequestReceiveActivity, row: Int) =
        screen.binding.pickDropList.getChildAt(row).findViewById<TextView>(R.id.item_subtitle).text.toString()

    @Test
    fun pushedRequestCountsDownAndAcceptingOpensTheTripScreen() {
        signInOnline(server, acceptingDriver)
        riderRequests(server)
        val screen = receivePush(server).get()
        assertEquals("SM Megamall", address(screen, 0))
        assertEquals("NAIA Terminal 3", address(screen, 1))
        // The countdown starts at 30, reads 25 after five seconds of looper time, and the ringtone
        // is playing by then.
        assertEquals("30", screen.binding.countdownText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("25", screen.binding.countdownText.text.toString())
        assertTrue(screen.mediaPlayer!!.isPlaying)

        screen.animationView.performClick()
        waitFor { screen.isFinishing }
        // Accepting stores the trip at the server and its id in the session, and the trip screen
        // must show the rider name, OTP and pickup from that trip.
        val trip = server.trips.trip(acceptingDriver)
        assertEquals(trip.tripId.toString(), SessionManager().tripId)
        val tripScreen = nextScreen(screen, RequestAcceptActivity::class.java)
        val rider = tripScreen.tripDetails.riderDetails[0]
        assertEquals("Ana Cruz", rider.name)
        assertEquals(trip.otp, rider.otp)
        // The pickup latitude keeps the text form sent in the request, with four decimals.
        assertEquals("14.5850", rider.pickup_lat)
    }

    @Test
    fun declinedAndRunOutRequestsReturnHome() {
        signInOnline(server, decliningDriver)
        riderRequests(server)
        val declined = receivePush(server)
        declined.get().binding.declineButton.performClick()
        // Declining must stop and release the ringtone player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(declined.get().mediaPlayer).state)
        assertWentHome(declined)

        riderRequests(server)
        val missed = receivePush(server)
        // Thirty seconds is the whole countdown, so with no answer the screen goes home by itself
        // and the server keeps no trip for this driver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertWentHome(missed)
        assertNull(server.trips.trip(decliningDriver))
    }

    @Test
    fun acceptingARequestAnotherDriverTookShowsTheServersMessage() {
        signInOnline(server, lateDriver)
        // A second device signs in as otherDriver and goes online through the HTTP paths, then
        // takes the request first; a status_code of "1" is its success.
        val otherToken = call(server, "login?mobile_number=9201234567&country_code=63&password=pass%20word&device_id=other-phone")
            .getString("access_token")
        call(server, "update_driver_status?status=Online&token=$otherToken")
        val requestId = riderRequests(server).getString("request_id")
        val screen = receivePush(server).get()
        assertEquals("1", call(server, "accept_request?request_id=$requestId&token=$otherToken").getString("status_code"))

        // The late accept gets the server's refusal in a dialog, and pressing OK sends the driver
        // home.
        screen.animationView.performClick()
        waitFor { screen.dialog.isShowing }
        assertEquals("This request has already been accepted by another driver.", shadowOf(screen.dialog).message)
        screen.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignupPaths.idle()
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun acceptingWithNoConnectionShowsTheErrorInPlaceOfTheSpinner() {
        signInOnline(server, offlineDriver)
        riderRequests(server)
        val screen = receivePush(server).get()
        // The click runs inside offline, so the accept request cannot reach the server; the
        // spinner must be dismissed and the internet error shown instead.
        offline { screen.animationView.performClick() }
        assertFalse(screen.progressDialog.isShowing)
        assertEquals(screen.getString(R.string.Interneterror), shadowOf(screen.dialog).message)
    }

    @Test
    fun aManualBookingPushShowsTheNoticeWhoseCallDialsTheRider() {
        // A manual booking push needs no sign-in and opens the notice screen directly with the
        // message and the rider's number.
        val intent = deliver(mapOf("type" to "manual_booking", "message" to "A trip was booked for you.", "rider_mobile" to "9991234567"))
        assertEquals(ManualBookingDialog::class.java.name, intent.component!!.className)
        val notice = Robolectric.buildActivity(ManualBookingDialog::class.java, intent).setup().get()
        assertEquals("A trip was booked for you.", notice.findViewById<TextView>(R.id.tv_message).text.toString())
        // The second button dials the rider, using a tel: URI built from the number in the push.
        notice.findViewById<View>(R.id.btn_second).performClick()
        assertEquals("tel:9991234567", shadowOf(notice).nextStartedActivity.dataString)
    }
}
