/*
 * Plays one driver's whole trip through RidePaths, then checks the rider rating screen, the
 * payment page and what is cleared once the fare is collected. The swipe button moves the trip
 * forward one step per swipe, and each step waits for the button's new label. The rider's code,
 * taken from the server's trip record, unlocks the begin step. The server's tripEnd records what
 * the app sends, so the test can show that nothing reached the server while the stars or the
 * connection were missing.
 */
package ph.zalvarex.driver

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.RidePaths.driveTo
import ph.zalvarex.driver.RidePaths.enterCode
import ph.zalvarex.driver.RidePaths.node
import ph.zalvarex.driver.RidePaths.swipe
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.offline
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.trips.rating.PaymentAmountPage
import ph.zalvarex.driver.trips.rating.Riderrating
import server.DriverApiServer

/** The trip's end against the stand-in server: rating the rider, the payment page and the cash collected. */
@RunWith(RobolectricTestRunner::class)
class TripEndTest {
    companion object {
        private lateinit var server: DriverApiServer
        private val driver = SignupPaths.driver("6", "9221234567")

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(driver)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun rateTheRiderThenCollectTheFareInCashAndGoHome() {
        val screen = RidePaths.acceptTrip(server, driver).get()
        val button = screen.binding.swipeButton
        val trip = server.trips.trip(driver)
        // The device moves to this point before the first swipe, which turns the button to "Begin
        // Trip".
        driveTo(LatLng(14.5850, 121.0560))
        swipe(button)
        waitFor { button.text.toString() == "Begin Trip" }
        // This swipe opens the code sheet. After the trip's code is submitted, the next swipe
        // turns the button to "End Trip".
        swipe(button)
        val codeSheet = ShadowDialog.getLatestDialog()
        enterCode(codeSheet, trip.otp)
        codeSheet.findViewById<View>(R.id.btn_submit_otp).performClick()
        swipe(button)
        waitFor { button.text.toString() == "End Trip" }
        // The second drive gives the trip its distance. The swipe that follows ends the trip and
        // opens the rating screen.
        driveTo(LatLng(14.5200, 121.0190))
        swipe(button)
        val rating = nextScreen(screen, Riderrating::class.java)

        // With no stars the driver is asked for them, and nothing is sent.
        rating.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please give the rider a rating.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(server.tripEnd.rating(trip))
        rating.findViewById<RatingBar>(R.id.rider_rating).rating = 4f
        rating.findViewById<EditText>(R.id.rider_comment).setText("On time and friendly")
        rating.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { rating.isFinishing }
        // Four stars, the comment and rider id "7" are stored against the trip by the time the
        // rating screen finishes.
        assertEquals(listOf(4, "On time and friendly", "7"), server.tripEnd.rating(trip).let { listOf(it.stars, it.comment, it.riderId) })

        val page = nextScreen(rating, PaymentAmountPage::class.java)
        waitFor { page.binding.totalAmount.text.isNotEmpty() }
        assertTrue(trip.distance > 0)
        // The total is the trip's fare to two decimals after the peso sign. The fare lines show a
        // 40.00 base fare and 13.5 per km, so a 5.00 km trip would read "Distance (5.00 km): ₱
        // 67.50".
        assertEquals("₱ %.2f".format(trip.fare), page.binding.totalAmount.text.toString())
        assertEquals("Base fare: ₱ 40.00\nDistance (%.2f km): ₱ %.2f".format(trip.distance, 13.5 * trip.distance), page.binding.fareLines.text.toString())

        // Offline, the no-connection bar shows and the server is not told.
        val pay = page.binding.paymentButtonLayout.paymentButton
        // offline removes the active network only inside its block and restores it afterwards, so
        // the next tap reaches the server.
        offline {
            pay.performClick()
            val bar = page.window.decorView.findViewById<View>(R.id.snackbar)
            assertEquals("No internet connection", bar.findViewById<TextView>(R.id.snackbar_text).text.toString())
            assertFalse(server.tripEnd.isPaid(trip))
        }

        pay.performClick()
        // After payment the button reads "Done" and the server marks the trip paid, while the
        // route's polyline node is still present.
        waitFor { pay.text.toString() == "Done" }
        assertTrue(server.tripEnd.isPaid(trip))
        val route = "drivers/trip_polyline/${trip.tripId}"
        assertNotNull(node(route))
        // The trip's chat ends with it.
        val chat = "drivers/chat/${trip.tripId}"
        // Pushing a chat message first means the check below also shows the chat node being
        // cleared.
        FirebaseDatabase.getInstance().getReference(chat).push().setValue(mapOf("message" to "Thank you", "type" to "rider"))
        // Tapping "Done" opens MainActivity, removes the route and chat nodes, and leaves the
        // session with no trip id and an empty trip status.
        pay.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertNull(node(route))
        assertNull(node(chat))
        assertEquals(listOf(null, ""), SessionManager().let { listOf(it.tripId, it.tripStatus) })
    }
}
