/*
 * Checks the home screen after signing in through the app's screens, against one DriverApiServer
 * started for the class with two drivers plus the records in stubs/server/drivers.json. Each test
 * reaches home with signInToHome and then exercises one area: the status switch, the payout check,
 * the location permission and GPS dialogs, or the settings screen opened from the drawer. Results
 * are checked in the app's views, in SessionManager and on the server.
 */
package ph.zalvarex.driver

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import java.nio.file.Paths
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.HomePaths.grantLocation
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.google.locationmanager.TrackingService
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.managevehicles.SettingActivity
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity
import server.DriverApiServer

/** The home screen from the app's start, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        private lateinit var server: DriverApiServer
        /**
         * Signs in with "pass word". The last name set here makes the home screen show "Maria
         * Santos".
         */
        private val maria = SignupPaths.driver("1", "9201234567").apply { lastName = "Santos"; vehicleId = "11" }
        /** Deletes their account. */
        private val pedro = SignupPaths.driver("5", "9211234567", "Pedro")

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(maria, pedro)
            // Loaded after the two drivers above; the payout test signs in with a number that
            // belongs to neither of them.
            server.load(Paths.get("stubs/server/drivers.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /**
     * The app bar's status label, compared with Online or Offline.
     */
    private fun statusText(home: MainActivity) = home.binding.appBar.statusLayout.statusText.text.toString()

    @Test
    fun homeStartsThenTheSwitchTakesTheDriverOnlineAndOffline() {
        grantLocation()
        val home = signInToHome("9201234567", "pass word")
        // Signing in stores maria's device id from the server in the session.
        assertEquals(SessionManager().deviceId, maria.deviceId)
        assertEquals("Maria Santos", home.binding.driverName.text.toString())
        assertEquals("Offline", statusText(home))

        // Switching on sets the status to Online on the server, starts TrackingService and updates
        // the label.
        home.labeledSwitch.performClick()
        waitFor { server.home.status(maria) == "Online" }
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        assertEquals(TrackingService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertEquals("Online", statusText(home))

        // Switching off again sets Offline on the server, on the label and in the session.
        home.labeledSwitch.performClick()
        waitFor { server.home.status(maria) == "Offline" }
        assertEquals("Offline", statusText(home))
        assertEquals("Offline", SessionManager().driverStatus)
    }

    @Test
    fun driverWhoOwesTheirPayoutLimitIsPutOfflineWithTheMessage() {
        // This number is not one of the two drivers created in the companion.
        val home = signInToHome("9191234567", "driver123")
        // The payout check runs a second after the status check's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The switch is hidden, the session status is Offline and the dialog shows payout_alert.
        assertEquals(View.GONE, home.labeledSwitch.visibility)
        assertEquals("Offline", SessionManager().driverStatus)
        assertTrue(home.dialog.isShowing)
        assertEquals(home.getString(R.string.payout_alert), shadowOf(home.dialog).message)
    }

    @Test
    fun aDeniedLocationPermissionGetsTheSettingsDialog() {
        val home = signInToHome("9201234567", "pass word")
        // A denial is delivered directly to the permission callback, without grantLocation, and
        // the app answers with a dialog showing location_permission_denied.
        home.onRequestPermissionsResult(home.locationRequestCode, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.location_permission_denied), dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling that dialog stores dialogShown as "yes".
        assertEquals("yes", SessionManager().dialogShown)
    }

    @Test
    fun withLocationOffTheHomeScreensDialogOpensTheLocationSettings() {
        grantLocation()
        // GPS is turned off before sign-in, so home shows the enable_gps alert on opening.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val home = signInToHome("9201234567", "pass word")
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.enable_gps), shadowOf(alert).message)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs pending main-thread work so that the intent started by the button is queued before
        // it is read.
        SignupPaths.idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    /** Opens settings from the drawer and confirms the action of the row with [row]. */
    private fun confirmInSettings(home: MainActivity, row: Int): SettingActivity {
        val settings = openFromDrawer(home, R.id.tv_settings, SettingActivity::class.java)
        settings.findViewById<View>(row).performClick()
        // The confirm dialog's tv_allow carries out the sign-out or the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_allow).performClick()
        // Either action finishes settings, opens the sign-in/sign-up home and clears the access
        // token in the session.
        waitFor { settings.isFinishing }
        assertEquals(SigninSignupHomeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals("", SessionManager().accessToken)
        return settings
    }

    @Test
    fun signOutEndsTheTokenAndDeleteAccountForgetsTheDriver() {
        val home = signInToHome("9201234567", "pass word")
        // The token is read before signing out, so that check_status can be called with it
        // afterwards; that call then returns status_code 0.
        val token = SessionManager().accessToken
        confirmInSettings(home, R.id.tv_sign_out)
        assertEquals("0", RidePaths.call(server, "check_status?token=$token").getString("status_code"))

        // Pedro deletes his account, so signing in with his number afterwards gets the no-driver
        // message.
        confirmInSettings(signInToHome("9211234567", "pass word"), R.id.tv_delete_account)
        val signin = SignupPaths.signIn("9211234567", "pass word")
        waitFor { signin.dialog.isShowing }
        assertEquals("No driver is registered with this mobile number.", shadowOf(signin.dialog).message)
    }
}
