package ph.zalvarex.driver

import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ph.zalvarex.driver.RidePaths.driveTo
import ph.zalvarex.driver.RidePaths.enterCode
import ph.zalvarex.driver.RidePaths.swipe
import ph.zalvarex.driver.SignupPaths.offline
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.trips.rating.Riderrating
import server.DriverApiServer

/**
 * The trip screen from an accepted request to the trip's end, with the rider's code before it
 * begins and a toll on the way, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class TripScreenTest {
    companion object {
        private lateinit var server: DriverApiServer
        private val driver = SignupPaths.driver("5", "9211234567")
        // Where the driver is when the request comes, and the request's pickup and drop.
        private val start = LatLng(14.5950, 121.0600)
        private val pickup = LatLng(14.5850, 121.0560)
        // Halfway, a kilometre off the straight way: the distance driven is more than the route's.
        private val halfway = LatLng(14.5525, 121.0475)
        private val drop = LatLng(14.5200, 121.0190)

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(driver)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    private fun assertNear(expected: LatLng, actual: LatLng) {
        assertEquals(expected.latitude, actual.latitude, 1e-5)
        assertEquals(expected.longitude, actual.longitude, 1e-5)
    }

    private fun km(from: LatLng, to: LatLng) = FloatArray(1).also {
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, it)
    }[0] / 1000f

    @Test
    fun arriveBeginAndEndTheTripWithTheSwipeButton() {
        val controller = RidePaths.acceptTrip(server, driver)
        val screen = controller.get()
        val button = screen.binding.swipeButton
        val trip = server.trips.trip(driver)
        assertEquals("Ana Cruz", screen.binding.nameText.text.toString())
        assertEquals("Confirm Arrived", button.text.toString())

        // A swipe that the system takes back completes nothing, and the sheet can be dragged again.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to button.arrowHintContainer.width / 2 + 5f, MotionEvent.ACTION_CANCEL to 0f)
            .forEach { (action, x) -> button.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, button.height / 2f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(screen.mBottomSheetBehavior.isDraggable)
        assertEquals(0f, button.arrowHintContainer.x)
        assertEquals("Confirm Arrived", button.text.toString())

        // The route to the pickup, drawn once the phone knows where the driver is.
        driveTo(start)
        waitFor { screen.googleMap?.polylines?.isNotEmpty() == true }
        val toPickup = screen.googleMap!!.polylines.single().points
        assertNear(start, toPickup.first())
        assertNear(pickup, toPickup.last())
        assertEquals(String.format("%.1f km", km(start, pickup)), screen.findViewById<TextView>(R.id.distance).text.toString())
        assertTrue(screen.binding.timeText.text.toString().matches(Regex("\\d+ min")))

        // The navigation sheet hands Google Maps the way to the pickup.
        screen.binding.navigationButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llt_google_map).performClick()
        val maps = shadowOf(screen).nextStartedActivity
        assertEquals("com.google.android.apps.maps", maps.component!!.packageName)
        assertEquals("${pickup.latitude},${pickup.longitude}", maps.data!!.getQueryParameter("daddr"))

        driveTo(pickup)
        swipe(button)
        waitFor { button.text.toString() == "Begin Trip" }
        assertEquals("Arrive Now", trip.status)

        // The trip begins once the driver has entered the code the rider gives: a wrong one is refused.
        swipe(button)
        val codeSheet = ShadowDialog.getLatestDialog()
        val wrong = "${(trip.otp[0] - '0' + 1) % 10}${trip.otp.substring(1)}"
        enterCode(codeSheet, wrong)
        assertEquals(View.GONE, codeSheet.findViewById<View>(R.id.tv_otp_error).visibility)
        codeSheet.findViewById<View>(R.id.btn_submit_otp).performClick()
        assertEquals(View.VISIBLE, codeSheet.findViewById<View>(R.id.tv_otp_error).visibility)
        assertTrue(codeSheet.isShowing)
        enterCode(codeSheet, trip.otp)
        codeSheet.findViewById<View>(R.id.btn_submit_otp).performClick()
        assertFalse(codeSheet.isShowing)
        assertEquals("Arrive Now", trip.status)
        swipe(button)
        waitFor { button.text.toString() == "End Trip" }
        assertEquals("Begin Trip", trip.status)
        // What location tracking meters the trip's distance on.
        assertEquals("Begin Trip", SessionManager().tripStatus)
        // Begun, the route goes on to the drop.
        waitFor { screen.googleMap!!.polylines.singleOrNull()?.points?.last()?.let { Math.abs(it.latitude - drop.latitude) < 1e-5 } == true }
        driveTo(halfway)

        // A toll on the way: an extra fee, refused without its amount, with its reason from the server's.
        screen.findViewById<View>(R.id.extra_fee).performClick()
        val fee = ShadowDialog.getLatestDialog()
        fee.findViewById<View>(R.id.extra_fee_submit).performClick()
        assertEquals("Enter the amount of the fee.", ShadowToast.getTextOfLatestToast())
        fee.findViewById<EditText>(R.id.extra_fee_amount).setText("45")
        fee.findViewById<View>(R.id.extra_fee_reason).performClick()
        val reasons = fee.findViewById<ListView>(R.id.toll_reasons)
        waitFor { reasons.adapter?.count == 3 }
        assertEquals("Toll", reasons.adapter.getItem(1).toString())
        shadowOf(reasons).performItemClick(1)
        assertEquals("Toll", fee.findViewById<EditText>(R.id.extra_fee_reason).text.toString())
        fee.findViewById<View>(R.id.extra_fee_submit).performClick()
        assertFalse(fee.isShowing)
        driveTo(drop)

        // With no connection the trip stays as it is and the driver is told.
        offline {
            swipe(button)
            assertEquals("No internet connection", shadowOf(screen.dialog).message)
            assertEquals("Begin Trip", trip.status)
            assertEquals(0f, button.arrowHintContainer.x)
            screen.dialog.dismiss()
        }

        swipe(button)
        // Home's location permission request stays queued beneath what the trip screen starts.
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component != null }
        assertEquals(Riderrating::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("End Trip", trip.status)
        // The trip's distance is the longest of the route's and those measured: here the one driven.
        val driven = km(pickup, halfway) + km(halfway, drop)
        assertTrue(driven > screen.directionDataModel!!.distances.toInt() / 1000f)
        assertEquals(driven.toDouble(), trip.distance, 0.001)
        assertEquals(Math.round((40 + 13.5 * trip.distance + 45) * 100) / 100.0, trip.fare, 0.0)
        assertEquals("Toll", trip.extraFeeReason)
        // The trip's map image went with the end: the size of the map the trip asked the map service for.
        val map = ImageIO.read(trip.mapImage.inputStream())
        assertEquals(640 to 250, map.width to map.height)
        assertEquals(false, SessionManager().isTrip)
        controller.destroy()
    }
}
