/*
 * Follows an online driver's position from GPS fixes through the tracking service into GeoFire,
 * the live tracking node, the home map and the trip's stored distance. goOnlineTracked grants
 * location and signs a driver in and online. It then builds the two services from the intents the
 * app queued, in this order: TrackingService, which gets a start command, then GpsService. drive
 * feeds three fixes through LocationManager. The server keeps each driver's online status, so each
 * test uses a driver of its own, with ids 21 to 23.
 */
package ph.zalvarex.driver

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import home.HomeMapFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import ph.zalvarex.driver.HomePaths.grantLocation
import ph.zalvarex.driver.RidePaths.node
import ph.zalvarex.driver.RidePaths.signInOnline
import ph.zalvarex.driver.SignupPaths.idle
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.database.Sqlite
import ph.zalvarex.driver.google.locationmanager.TrackingService
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.map.DriverLocation
import ph.zalvarex.driver.home.map.GpsService
import server.DriverApiServer

/** An online driver's location: tracking, GeoFire, the home map and the trip's distance. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    companion object {
        private lateinit var server: DriverApiServer
        // A driver of their own for each test, as the server keeps each one's online status.
        private val drivers = (1..3).map { i -> SignupPaths.driver("2$i", "921123456$i").apply { vehicleId = "11" } }

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(*drivers.toTypedArray())
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** With location allowed: goes online; the tracking service and its GPS service, as the system runs them. */
    private fun goOnlineTracked(driver: DriverApiServer.Driver): Triple<MainActivity, ServiceController<TrackingService>, ServiceController<GpsService>> {
        // Location is granted first, because without it going online only asks for the permission
        // and starts no service, as the last test shows.
        grantLocation()
        val home = signInOnline(server, driver)
        waitFor { shadowOf(app).peekNextStartedService() != null }
        // Robolectric does not run started services by itself, so each one is built from its
        // queued intent. startCommand(0, 1) passes no flags and start id 1.
        val tracking = Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return Triple(home, tracking, Robolectric.buildService(GpsService::class.java, shadowOf(app).nextStartedService).create())
    }

    /** Three GPS fixes northward, a third of a kilometre and ten seconds apart. */
    private fun drive() = (0..2).map { i ->
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.5995 + 0.003 * i; longitude = 120.9842; elapsedRealtimeNanos = 10_000_000_000L * (i + 1) }
    }.onEach {
        // The looper is idled after each fix, so the app's location listeners have handled one fix
        // before the next arrives.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(it)
        idle()
    }

    @Test
    fun onlineDriverIsInGeoFireAndOnTheMapUntilGoingOffline() {
        val (home, tracking, gps) = goOnlineTracked(drivers[0])
        val last = drive().last()
        // GeoFire stores the position under "l" as [latitude, longitude]. After the drive it holds
        // the last fix, and the map's camera and driver marker match that fix to within 1e-9.
        assertEquals(listOf(last.latitude, last.longitude), (node("drivers/geofire/21") as Map<*, *>)["l"])
        val map = home.fragmentManager.findFragmentById(R.id.home_map) as HomeMapFragment
        assertEquals(last.latitude, map.googleMap.cameraPosition.target.latitude, 1e-9)
        assertEquals(last.longitude, map.driverMarker.position.longitude, 1e-9)

        // Tapping the switch takes the driver offline: the server records "Offline" and the
        // driver's GeoFire entry is removed.
        home.labeledSwitch.performClick()
        waitFor { server.home.status(drivers[0]) == "Offline" && node("drivers/geofire/21") == null }
        // The home screen's start stopped the floating bubble before.
        assertTrue(TrackingService::class.java.name in generateSequence { shadowOf(app).nextStoppedService?.component?.className }.toList())
        // Destroying the tracking service stops GpsService, which is the next service stopped.
        tracking.destroy()
        assertEquals(GpsService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        gps.destroy()
    }

    @Test
    fun tripDistanceGrowsAndTheTripsLiveTrackingNodeFollows() {
        goOnlineTracked(drivers[1])
        // The trip as the ride request's accept stores it, begun as the trip screen begins it.
        SessionManager().apply { tripId = "77"; isTrip = true; tripStatus = "Begin Trip" }
        val fixes = drive()
        // The expected distance in kilometres is the sum of the two legs, each about 0.33 km for
        // 0.003 degrees of latitude, so about 0.67 km in all. Both the session's
        // totalDistanceEverySec and the trip_distance row must match it to within 1e-4.
        val driven = (fixes[0].distanceTo(fixes[1]) + fixes[1].distanceTo(fixes[2])) / 1000.0
        assertEquals(driven, SessionManager().totalDistanceEverySec.toDouble(), 1e-4)
        SQLiteDatabase.openDatabase(app.getDatabasePath(Sqlite.DATABASE).path, null, SQLiteDatabase.OPEN_READONLY)
            .rawQuery("SELECT distance FROM trip_distance", null).use { it.moveToFirst(); assertEquals(driven, it.getDouble(0), 1e-4) }
        // The live tracking node for trip 77 holds the last fix's latitude as a string.
        assertEquals(fixes[2].latitude.toString(), (node("drivers/live_tracking/77") as DriverLocation).lat)
        // During a trip that is not a pool trip, riders' requests don't find the driver.
        assertNull(node("drivers/geofire/22"))
    }

    @Test
    fun goingOnlineWithoutLocationAsksForItAndDoesNotTrack() {
        val home = signInOnline(server, drivers[2])
        // Without a granted permission, going online asks for fine location with request code 2,
        // and no service starts.
        waitFor { shadowOf(home).lastRequestedPermission?.requestCode == 2 }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(home).lastRequestedPermission.requestedPermissions)
        assertNull(shadowOf(app).peekNextStartedService())
    }
}
