// Stand-in for the camera library's recording timer: counts seconds on its handler.
package timer

import android.os.Handler

class RecordingTimer(val handler: Handler) : Runnable {
    var video = false
    var mRecordingTime = 0L
    var secondsDuration = 0L
    var callback: Callback? = null

    class Callback(val owner: Any)

    override fun run() {
        secondsDuration++
        handler.postDelayed(this, 1000L)
    }
}
