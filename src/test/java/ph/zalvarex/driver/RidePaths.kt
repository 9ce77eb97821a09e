package ph.zalvarex.driver

import android.media.RingtoneManager
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ph.zalvarex.driver.SignupPaths.signIn
import ph.zalvarex.driver.SignupPaths.signinScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.SignupPaths.welcome
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.pushnotification.MyFirebaseMessagingService
import ph.zalvarex.driver.trips.RequestReceiveActivity
import server.DriverApiServer

/** A rider's request reaching a signed-in driver, shared by the ride request and trip tests. */
object RidePaths {
    fun call(server: DriverApiServer, path: String) = JSONObject(URL(server.baseUrl() + path).readText())

    /** Signs in from the app's start, reaches home and goes online. */
    fun signInOnline(server: DriverApiServer, driver: DriverApiServer.Driver) {
        SessionManager().dialogShown = "yes"
        val signin = signinScreen(welcome())
        signIn(signin, driver.mobileNumber, "pass word")
        waitFor { shadowOf(signin).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(signin).nextStartedActivity.component!!.className)
        // Until the home screen's online switch reaches the server, the driver goes online there.
        server.trips.setOnline(driver, true)
    }

    /** A ride request, as the rider's app sends it. */
    fun riderRequests(server: DriverApiServer) = call(server, "ride_request?rider_id=7&rider_name=Ana%20Cruz&mobile_number=9991234567" +
        "&pickup_location=SM%20Megamall&pickup_latitude=14.5850&pickup_longitude=121.0560" +
        "&drop_location=NAIA%20Terminal%203&drop_latitude=14.5200&drop_longitude=121.0190")

    /** Hands the push the server sent to this device to the app, as Firebase Messaging would; the screen it opens. */
    fun receivePush(server: DriverApiServer): ActivityController<RequestReceiveActivity> {
        // Robolectric's player plays only sounds it is told of.
        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone), ShadowMediaPlayer.MediaInfo(5000, 0))
        val push = server.trips.push(SessionManager().deviceId)
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(RequestReceiveActivity::class.java, intent).setup()
    }
}
