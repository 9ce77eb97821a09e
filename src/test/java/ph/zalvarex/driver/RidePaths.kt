package ph.zalvarex.driver

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.pushnotification.MyFirebaseMessagingService
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.RequestReceiveActivity
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton
import server.DriverApiServer

/** An online driver, a rider's request reaching them and the trip, shared by the tracking, ride request and trip tests. */
object RidePaths {
    fun call(server: DriverApiServer, path: String) = JSONObject(URL(server.baseUrl() + path).readText())

    /** Signs in from the app's start, reaches home and goes online with its switch, once the app has the server's answer; home. */
    fun signInOnline(server: DriverApiServer, driver: DriverApiServer.Driver): MainActivity {
        val home = signInToHome(driver.mobileNumber, driver.password)
        home.labeledSwitch.performClick()
        waitFor { server.home.status(driver) == "Online" && SessionManager().isGeoFireUpdatedWhenOnline }
        return home
    }

    /** A ride request, as the rider's app sends it. */
    fun riderRequests(server: DriverApiServer) = call(server, "ride_request?rider_id=7&rider_name=Ana%20Cruz&mobile_number=9991234567" +
        "&pickup_location=SM%20Megamall&pickup_latitude=14.5850&pickup_longitude=121.0560" +
        "&drop_location=NAIA%20Terminal%203&drop_latitude=14.5200&drop_longitude=121.0190")

    /** Hands a push message to the app, as Firebase Messaging would; what it starts. */
    fun deliver(push: Map<String, String>): Intent {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Signs in, goes online and accepts a rider's request as it comes, the location granted: the trip screen that opens. */
    fun acceptTrip(server: DriverApiServer, driver: DriverApiServer.Driver): ActivityController<RequestAcceptActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signInOnline(server, driver)
        riderRequests(server)
        val request = receivePush(server).get()
        request.animationView.performClick()
        waitFor { request.isFinishing }
        return Robolectric.buildActivity(RequestAcceptActivity::class.java, shadowOf(request).nextStartedActivity).setup()
    }

    /** Hands the push the server sent to this device to the app; the screen it opens. */
    fun receivePush(server: DriverApiServer): ActivityController<RequestReceiveActivity> {
        // Robolectric's player plays only sounds it is told of.
        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone), ShadowMediaPlayer.MediaInfo(5000, 0))
        return Robolectric.buildActivity(RequestReceiveActivity::class.java, deliver(server.trips.push(SessionManager().deviceId))).setup()
    }

    /** Some seconds on, the phone's GPS gives this position. */
    fun driveTo(point: LatLng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = point.latitude
            longitude = point.longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        SignupPaths.idle()
    }

    /** Drags the swipe button's thumb from its start to the far end, as a finger does. */
    fun swipe(button: ProSwipeButton) {
        val thumb = button.arrowHintContainer.width
        assertTrue(thumb > 0 && button.width > thumb)
        val time = SystemClock.uptimeMillis()
        val end = (button.width - thumb / 2 - 1).toFloat()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to thumb / 2 + 5f, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end)
            .forEach { (action, x) -> button.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, button.height / 2f, 0)) }
    }

    /** Types the rider's [code] into the code sheet's four boxes, as the driver does. */
    fun enterCode(sheet: Dialog, code: String) =
        listOf(R.id.one, R.id.two, R.id.three, R.id.four).forEachIndexed { i, box ->
            sheet.findViewById<EditText>(box).apply { requestFocus(); setText(code.substring(i, i + 1)) }
        }

    /** The value at [path] in the realtime database. */
    fun node(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.value
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        return value
    }
}
