package ph.zalvarex.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ph.zalvarex.driver.home.splash.SplashActivity
import server.DriverApiServer

/**
 * The README's start command: runs the stand-in API server with its data file on a free loopback
 * port, starts the app from its launcher, follows the screens it opens, saves a picture of the
 * screen it reaches as target/start.png and prints that screen's class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        private lateinit var server: DriverApiServer

        /** The app reads base_url as it starts, before the test runs. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer()
            server.load(Paths.get("stubs/server/drivers.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // A screen that asks the server first gets a few seconds to open the next one.
            val end = System.currentTimeMillis() + 3000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val next = shadowOf(activity).nextStartedActivity ?: break
            val target = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(target, next).setup().get()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached screen: " + activity.javaClass.simpleName)
    }
}
