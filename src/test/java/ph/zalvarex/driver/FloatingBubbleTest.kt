package ph.zalvarex.driver

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation.getInstrumentation
import org.robolectric.shadows.ShadowSettings
import ph.zalvarex.driver.HomePaths.grantLocation
import ph.zalvarex.driver.RidePaths.signInOnline
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.service.FloatingWidgetService
import server.DriverApiServer

/** The floating bubble of an online driver who leaves the app, against the stand-in driver API server. */
@RunWith(RobolectricTestRunner::class)
class FloatingBubbleTest {
    companion object {
        private lateinit var server: DriverApiServer
        private val drivers = listOf(SignupPaths.driver("1", "9171234567"), SignupPaths.driver("2", "9181234567"))

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(*drivers.toTypedArray())
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Signs in from the app's start, goes online with the home screen's switch and leaves the app. */
    private fun goOnlineAndLeave(driver: DriverApiServer.Driver): MainActivity {
        grantLocation()
        val home = signInOnline(server, driver)
        getInstrumentation().callActivityOnUserLeaving(home)
        return home
    }

    /** The bubble's service that the app started, as the system runs it, or null. */
    private fun startedBubble() = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component!!.className == FloatingWidgetService::class.java.name }
        ?.let { Robolectric.buildService(FloatingWidgetService::class.java, it).create() }

    private fun touch(view: View, action: Int, x: Int, y: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x.toFloat(), y.toFloat(), 0))

    private fun drag(view: View, fromX: Int, toX: Int, y: Int) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, y)
        touch(view, MotionEvent.ACTION_MOVE, toX, y + 50)
        touch(view, MotionEvent.ACTION_UP, toX, y + 50)
    }

    @Test
    fun bubbleIsDraggedSlidToTheNearerEdgeTappedBackToTheAppCentredAndDroppedOnTheCloseTarget() {
        ShadowSettings.setCanDrawOverlays(true)
        val home = goOnlineAndLeave(drivers[0])
        var controller = startedBubble()!!
        idleFor(0)
        var bubble = controller.get()
        var widget = bubble.floatingWidget!!
        assertTrue(widget.isShown)
        var params = widget.layoutParams as WindowManager.LayoutParams
        val top = params.y

        // Dragged to the right half, it follows the finger, then slides to the right edge.
        drag(widget, 10, 210, 100)
        assertEquals(listOf(200, top + 50), listOf(params.x, params.y))
        idleFor(600)
        assertEquals(bubble.displaySize.x - widget.width, params.x)
        drag(widget, 300, 40, 150)
        idleFor(600)
        assertEquals(0, params.x)

        // A tap brings the home screen to the front, which stops the bubble.
        touch(widget, MotionEvent.ACTION_DOWN, 20, 150)
        touch(widget, MotionEvent.ACTION_UP, 20, 150)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        getInstrumentation().callActivityOnStart(home)
        assertEquals(FloatingWidgetService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        assertFalse(widget.isAttachedToWindow)

        // Left again, held still: the close target shows and the bubble is centred just above it.
        getInstrumentation().callActivityOnUserLeaving(home)
        controller = startedBubble()!!
        idleFor(0)
        bubble = controller.get()
        widget = bubble.floatingWidget!!
        params = widget.layoutParams as WindowManager.LayoutParams
        val size = widget.width
        // A touch that the system takes back before the long press shows no target.
        touch(widget, MotionEvent.ACTION_DOWN, 20, 150)
        touch(widget, MotionEvent.ACTION_CANCEL, 20, 150)
        idleFor(600)
        assertEquals(View.GONE, bubble.dragTarget!!.visibility)
        touch(widget, MotionEvent.ACTION_DOWN, 20, 150)
        idleFor(600)
        assertEquals(View.VISIBLE, bubble.dragTarget!!.visibility)
        assertEquals((bubble.displaySize.x - size) / 2, params.x)
        assertEquals(bubble.displaySize.y - size - bubble.verticalOffset, params.y)

        // Over the target the bubble stays on it as the finger moves; dropped there, the service
        // stops; as the system then destroys it, the bubble goes.
        touch(widget, MotionEvent.ACTION_MOVE, bubble.displaySize.x / 2, bubble.displaySize.y - 10)
        val onTarget = listOf(params.x, params.y)
        touch(widget, MotionEvent.ACTION_MOVE, bubble.displaySize.x / 2 + 1, bubble.displaySize.y - 5)
        assertEquals(onTarget, listOf(params.x, params.y))
        touch(widget, MotionEvent.ACTION_UP, bubble.displaySize.x / 2, bubble.displaySize.y - 10)
        assertTrue(shadowOf(bubble).isStoppedBySelf)
        controller.destroy()
        assertFalse(widget.isAttachedToWindow || bubble.dragTarget!!.isAttachedToWindow)
    }

    @Test
    fun withoutTheOverlayPermissionGoingOnlineAsksForItAndLeavingStartsNoBubble() {
        val home = goOnlineAndLeave(drivers[1])
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).nextStartedActivityForResult.intent.action)
        assertNull(startedBubble())
    }
}
