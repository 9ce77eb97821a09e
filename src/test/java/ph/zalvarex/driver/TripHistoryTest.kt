/*
 * Drives a signed-in driver's trip history through the app's screens and checks each against the
 * trips seeded for that driver. The companion starts one server for the class holding two drivers,
 * and each test signs in by mobile number to pick its driver. The first test goes from home
 * through the drawer to the trip lists and a trip's details, then a pending trip to the trip
 * screen, then pay statements down to a week, a day, a trip's earnings and a rider rating that the
 * server records. The second test covers the empty pending list and loading the next page of
 * completed trips.
 */
package ph.zalvarex.driver

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.datamodel.TripDetailsModel
import ph.zalvarex.driver.home.paymentstatement.DailyEarningDetails
import ph.zalvarex.driver.home.paymentstatement.PayStatementDetails
import ph.zalvarex.driver.home.paymentstatement.PaymentStatementActivity
import ph.zalvarex.driver.home.paymentstatement.TripEarningsDetail
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.rating.PaymentAmountPage
import ph.zalvarex.driver.trips.rating.Riderrating
import ph.zalvarex.driver.trips.tripsdetails.TripDetails
import ph.zalvarex.driver.trips.tripsdetails.YourTrips
import server.DriverApiServer
import server.TripApi

/** A driver's trips, pay statements and daily earnings, from the drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryTest {
    /**
     * One server serves both tests: it is started before any test and stopped after all of them,
     * so the drivers below must already exist when it starts.
     */
    companion object {
        private lateinit var server: DriverApiServer
        /**
         * Two completed trips on consecutive days of one week, 12 and 13 May 2025, with fares
         * 200.0 and 300.5; the statement totals are derived from this list, and completed[0] (trip
         * 901) is the trip that gets rated.
         */
        private val completed = listOf(trip(901, "Completed", "2025-05-12 09:30", 200.0), trip(902, "Completed", "2025-05-13 18:05", 300.5))
        /**
         * The Scheduled trip 903 is this driver's only pending trip, so it is the single row
         * expected on the pending page.
         */
        private val driver = driver("1", "9171234567", completed + trip(903, "Scheduled", "2025-05-20 07:00", 0.0))
        /** More completed trips than a page holds, and none pending. */
        private val busyDriver = driver("2", "9181234567", (1..12).map { trip(it, "Completed", "2025-04-%02d 10:00".format(it), 100.0) })

        /**
         * Every text field is built from the id, so a row is recognised by "Pickup <id> → Drop
         * <id>"; vehicleType 1 is expected to show as "Sedan" and distance 5.0 as "5.0 km" on the
         * screens.
         */
        private fun trip(id: Int, status: String, date: String, fare: Double) = TripApi.Ride().apply {
            tripId = id; name = "Rider $id"; pickupAddress = "Pickup $id"; dropAddress = "Drop $id"
            // Inside apply, the parameters status, fare and date share names with Ride's
            // properties, so `this.` is what writes to the ride.
            this.status = status; vehicleType = 1; distance = 5.0; this.fare = fare; this.date = date
        }

        /**
         * Takes the driver SignupPaths.driver builds and appends the given trips to its trips list
         * in order.
         */
        private fun driver(id: String, mobile: String, trips: List<TripApi.Ride>) = SignupPaths.driver(id, mobile).apply { this.trips.addAll(trips) }

        @BeforeClass @JvmStatic
        fun startServer() {
            // Both drivers go to the one server here; a driver missing from this call cannot be
            // signed in by the tests.
            server = SignupPaths.startServer(driver, busyDriver)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /**
     * childCount only counts the rows the RecyclerView has laid out, not every item in its
     * adapter, so a count here is what is on screen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The page of [tab] (0 pending, 1 completed) of [screen]. */
    private fun page(screen: YourTrips, tab: Int) = screen.binding.viewPager.getChildAt(tab) as ViewGroup

    /**
     * Each trip row is read as a single TextView, so a row is checked on its whole text, line
     * breaks included.
     */
    private fun tripRows(screen: YourTrips, tab: Int) =
        rows(page(screen, tab).findViewById(R.id.rv_trips)).map { (it as TextView).text.toString() }

    /**
     * The statement list and the week's list of days share these ids: the first text is the period
     * or day, the second the earnings.
     */
    private fun texts(row: View) = listOf(row.findViewById<TextView>(R.id.statementWeek).text.toString(),
        row.findViewById<TextView>(R.id.statementDriverEarning).text.toString())

    @Test
    fun tripsListedByStatusOpenTheirDetailsAndStatementsAddUpTheirTrips() {
        val home = signInToHome("9171234567", "pass word")
        val trips = openFromDrawer(home, R.id.tv_your_trips, YourTrips::class.java)
        // The list fills in once the server answers, so the test waits for exactly the one pending
        // row, trip 903.
        waitFor { tripRows(trips, 0).size == 1 }
        assertTrue(tripRows(trips, 0)[0].contains("Pickup 903 → Drop 903\nScheduled"))
        // The completed page stays hidden until its tab is chosen.
        assertEquals(View.GONE, page(trips, 1).visibility)

        // Choosing the second tab swaps which page is visible rather than showing both.
        trips.binding.tabLayout.getChildAt(1).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page(trips, 0).visibility, page(trips, 1).visibility))
        waitFor { tripRows(trips, 1).size == 2 }
        // Completed trips are listed newest first, 902 above 901, and fares are shown with two
        // decimals: 300.5 becomes "₱ 300.50".
        assertEquals(listOf("2025-05-13 18:05 · Sedan\nPickup 902 → Drop 902\nCompleted · ₱ 300.50",
            "2025-05-12 09:30 · Sedan\nPickup 901 → Drop 901\nCompleted · ₱ 200.00"), tripRows(trips, 1))

        rows(page(trips, 1).findViewById(R.id.rv_trips))[0].performClick()
        val details = nextScreen(trips, TripDetails::class.java)
        // The details load after the screen opens, so the filled-in amount shows that the fields
        // have arrived.
        waitFor { details.binding.amountText.text.isNotEmpty() }
        assertEquals(listOf("Trip #902", "Completed", "2025-05-13 18:05", "Sedan", "5.0 km", "₱ 300.50", "Pickup 902", "Drop 902"),
            with(details.binding) { listOf(tripIdText, tripStatusText, dateText, carNameText, distanceText, amountText, pickAddressText, dropAddressText) }
                .map { it.text.toString() })

        // A pending trip asks, then goes on to the trip screen with the trip.
        rows(page(trips, 0).findViewById(R.id.rv_trips))[0].performClick()
        // Tapping a pending trip opens a dialog first; only its allow button goes on to the trip
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_allow).performClick()
        val tripScreen = shadowOf(trips).nextStartedActivity
        assertEquals(RequestAcceptActivity::class.java.name, tripScreen.component!!.className)
        // The trip screen receives the trip in a TripDetailsModel whose first riderDetails entry
        // is 903, and SessionManager keeps the id as the string "903".
        assertEquals(903, (tripScreen.getSerializableExtra("riderDetails") as TripDetailsModel).riderDetails[0].tripId)
        assertEquals("903", SessionManager().tripId)

        val statements = openFromDrawer(home, R.id.tv_pay_statements, PaymentStatementActivity::class.java)
        // Both completed trips fall in the week of 12–18 May 2025, so there is a single statement
        // row.
        waitFor { statements.binding.historyList.childCount == 1 }
        // 200.0 + 300.5 = 500.5, which formats as "₱ 500.50"; the week, its screen and the list
        // row must all show this sum.
        val weekTotal = "₱ %.2f".format(completed.sumOf { it.fare })
        assertEquals(listOf("12 May - 18 May 2025", weekTotal), texts(statements.binding.historyList.getChildAt(0)))

        statements.binding.historyList.getChildAt(0).performClick()
        val week = nextScreen(statements, PayStatementDetails::class.java)
        assertEquals(weekTotal, week.binding.amountText.text.toString())
        // The week breaks into one row per day, each with its weekday name and that day's total.
        assertEquals(listOf(listOf("Monday, 2025-05-12", "₱ 200.00"), listOf("Tuesday, 2025-05-13", "₱ 300.50")),
            rows(week.binding.historyList).map(::texts))

        rows(week.binding.historyList)[0].performClick()
        val day = nextScreen(week, DailyEarningDetails::class.java)
        // 12 May holds only trip 901, so the day has one row and a total of 200.00.
        waitFor { day.binding.historyList.childCount == 1 }
        assertEquals("₱ 200.00", day.binding.amountText.text.toString())
        assertTrue((day.binding.historyList.getChildAt(0) as TextView).text.startsWith("2025-05-12 09:30"))

        // The day's trip shows its earnings detail, where its rider can be rated; the rating goes back to it.
        day.binding.historyList.getChildAt(0).performClick()
        val earnings = nextScreen(day, TripEarningsDetail::class.java)
        // The rate button only appears once the trip's earnings have loaded.
        waitFor { earnings.binding.rateButton.isShown }
        earnings.binding.rateButton.performClick()
        val rating = nextScreen(earnings, Riderrating::class.java)
        rating.findViewById<RatingBar>(R.id.rider_rating).rating = 5f
        rating.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting the rating finishes the screen after the server answers.
        waitFor { rating.isFinishing }
        // generateSequence drains every activity the rating screen started until none is left, so
        // this checks that no started activity is PaymentAmountPage.
        assertFalse(PaymentAmountPage::class.java.name in generateSequence { shadowOf(rating).nextStartedActivity }.map { it.component?.className })
        // The server stores the five stars against trip 901.
        assertEquals(5, server.tripEnd.rating(completed[0]).stars)
    }

    @Test
    fun completedTripsLoadTheNextPageWhenScrolledAndNoPendingTripsShowTheEmptyView() {
        // This driver has twelve completed trips and no pending ones.
        val trips = openFromDrawer(signInToHome("9181234567", "pass word"), R.id.tv_your_trips, YourTrips::class.java)
        // With no pending trips the pending page shows its empty view instead of rows.
        waitFor { page(trips, 0).findViewById<View>(R.id.tv_no_trips).visibility == View.VISIBLE }
        assertEquals(0, tripRows(trips, 0).size)

        trips.binding.tabLayout.getChildAt(1).performClick()
        // The first page brings ten of the twelve trips.
        waitFor { tripRows(trips, 1).size == 10 }
        // After letting all pending work run, the count is still ten: the next page is not fetched
        // without a scroll.
        SignupPaths.idle()
        assertEquals(10, tripRows(trips, 1).size)
        val list = page(trips, 1).findViewById<RecyclerView>(R.id.rv_trips)
        // Scrolling by the tenth row's bottom brings the end of the list into view, which is what
        // fetches the next page.
        list.scrollBy(0, list.getChildAt(9).bottom)
        waitFor { tripRows(trips, 1).size == 12 }
        // Trips 12 down to 1 are dated 12 down to 1 April, newest first, so the twelfth row is
        // trip 1 on 2025-04-01.
        assertTrue(tripRows(trips, 1)[11].startsWith("2025-04-01 10:00"))
    }
}
