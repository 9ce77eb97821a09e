/*
 * Accepts a trip for a driver and then follows each of the trip screen's ways of reaching the
 * rider, checking both the screens and what the server or chat node ends up holding. One server is
 * shared by both tests, and each test uses its own driver because its trip is left cancelled or
 * mid-chat. The first test goes from the rider's profile to the call permission and the call
 * intent, then to cancelling with a reason, which updates the server's trip, sends the app home
 * and clears the session's trip. The second test writes to the trip's chat node as the rider
 * would, sends a reply from the screen, and reads the node back as a listener.
 */
package ph.zalvarex.driver

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.firebaseChat.ActivityChat
import ph.zalvarex.driver.home.firebaseChat.FirebaseChatModelClass
import ph.zalvarex.driver.trips.CancelYourTripActivity
import ph.zalvarex.driver.trips.RiderProfilePage
import server.DriverApiServer

/** The trip screen's ways to the rider, on an accepted trip: their profile, the call, cancelling the trip, the chat. */
@RunWith(RobolectricTestRunner::class)
class TripRiderTest {
    /**
     * The server is started once before the tests and stopped after them, with both drivers given
     * at start.
     */
    companion object {
        private lateinit var server: DriverApiServer
        // A driver for each test, as each leaves its trip as it is.
        private val canceller = SignupPaths.driver("6", "9221234567")
        /**
         * A driver is looked up by mobile number, so each needs a different one.
         */
        private val chatter = SignupPaths.driver("7", "9231234567")

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(canceller, chatter)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun theRidersProfileCallsThemAndCancelsTheTrip() {
        // acceptTrip brings the driver to the accepted trip screen, and `trip` is the server's own
        // record, which the app's requests change and the test reads afterwards.
        val screen = RidePaths.acceptTrip(server, canceller).get()
        val trip = server.trips.trip(canceller)
        screen.binding.avatarImage.performClick()
        val profile = nextScreen(screen, RiderProfilePage::class.java)
        // The profile shows the rider named in the accepted request.
        assertEquals("Ana Cruz", profile.binding.nameText.text.toString())

        // The first tap asks for the permission to call; once it is given, the tap dials the rider.
        profile.findViewById<View>(R.id.call_rider).performClick()
        // Without the permission, the tap only asks for CALL_PHONE and starts no call.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(profile).lastRequestedPermission.requestedPermissions.toList())
        // The grant is made on the application, so the app's next permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        profile.findViewById<View>(R.id.call_rider).performClick()
        val call = shadowOf(profile).nextStartedActivity
        // With the permission, the same tap starts ACTION_CALL to the rider's number.
        assertEquals(Intent.ACTION_CALL to "tel:9991234567", call.action to call.dataString)

        profile.findViewById<View>(R.id.cancel_trip).performClick()
        val cancel = nextScreen(profile, CancelYourTripActivity::class.java)
        // The cancel reasons come from the server; four entries means they have loaded.
        waitFor { cancel.binding.spinner.adapter.count == 4 }
        // Without a reason the trip stays.
        cancel.findViewById<View>(R.id.cancel_submit).performClick()
        assertEquals("Choose a reason", shadowOf(cancel.dialog).message)
        cancel.dialog.dismiss()
        // Reason index 2 is the one that reaches the server as "The rider asked to cancel", with
        // the typed text as its comments.
        cancel.binding.spinner.setSelection(2)
        cancel.binding.editText.setText("She called to say so")
        cancel.findViewById<View>(R.id.cancel_submit).performClick()
        // A new alert, different from the dismissed one, shows that the server answered the
        // cancel.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != cancel.dialog }
        assertEquals("Cancelled", trip.status)
        assertEquals("The rider asked to cancel" to "She called to say so", trip.cancelReason to trip.cancelComments)

        // Confirming the alert sends the driver to MainActivity, finishes the cancel screen and
        // clears the session's trip id.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets posted work on the main looper run before the next activity and the session are
        // checked.
        SignupPaths.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
        assertTrue(cancel.isFinishing)
        assertEquals(null, SessionManager().tripId)
    }

    @Test
    fun chatWithTheRiderOverTheTripsChatNode() {
        val screen = RidePaths.acceptTrip(server, chatter).get()
        screen.binding.chatButton.performClick()
        val chat = nextScreen(screen, ActivityChat::class.java)
        // The chat starts empty because nothing has been written under the trip's node yet.
        assertEquals(View.VISIBLE, chat.binding.emptyView.visibility)
        val rows = { (0 until chat.binding.recyclerView.childCount).map { (chat.binding.recyclerView.getChildAt(it) as TextView).text.toString() } }

        // The rider's app writes a message under the trip's chat node.
        val node = FirebaseDatabase.getInstance().getReference("drivers/chat/${server.trips.trip(chatter).tripId}")
        // push adds a child under a generated key; the screen picks it up with no wait in between,
        // so the assertions follow at once.
        node.push().setValue(mapOf("message" to "I am at the gate", "type" to "rider"))
        assertEquals(View.GONE, chat.binding.emptyView.visibility)
        assertEquals(listOf("I am at the gate"), rows())

        chat.findViewById<EditText>(R.id.chat_message).setText("On my way")
        // Sending shows the message in the list straight after the rider's and writes it to the
        // node.
        chat.findViewById<View>(R.id.chat_send).performClick()
        assertEquals(listOf("I am at the gate", "On my way"), rows())
        // What the rider's app reads from the node.
        val messages = mutableListOf<FirebaseChatModelClass>()
        // Added after both messages exist, the listener gets onChildAdded once for each existing
        // child in key order, and push keys sort by creation time, so the rider's message comes
        // first.
        node.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // Each child's message and type fields map onto FirebaseChatModelClass.
                messages.add(snapshot.getValue(FirebaseChatModelClass::class.java))
            }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(error: DatabaseError) {}
        })
        // The screen tags its own message with type "driver".
        assertEquals(listOf("rider" to "I am at the gate", "driver" to "On my way"), messages.map { it.type to it.message })
    }
}
