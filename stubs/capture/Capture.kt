// Stand-ins for AndroidX Core's content capture helpers, under the names the code uses: they go to
// the framework view.
package capture

import android.view.View

object CaptureFlags {
    fun setImportance(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}

object CaptureSessions {
    fun sessionFor(view: View): Any? = view.contentCaptureSession
}

class CaptureSessionWrapper(val session: Any, val view: View)
