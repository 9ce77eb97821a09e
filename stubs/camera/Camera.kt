// Stand-ins for the camera library's controller and its recording file observer; no camera is here.
package camera

import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.view.View
import java.io.File
import timer.RecordingTimer

/**
 * CameraController only holds mutable fields and has no behavior of its own; MediaFileObserver
 * does nothing with the file events it receives.
 */
class CameraController {
    var cameraHolder: Any? = null
    var mediaFilePath: String? = null
    var maxFileSize = 0L
    var cameraView: CameraView? = null
    var fileObserver: MediaFileObserver? = null
    var videoTimer: RecordingTimer? = null
    val uiHandler = Handler(Looper.getMainLooper())
    var videoListener: VideoListener? = null
    var controlsView: ControlsView? = null
    var videoQualities: Array<CharSequence> = emptyArray()
    var photoQualities: Array<CharSequence> = emptyArray()
    var previewContainer: PreviewContainer? = null
}

interface CameraView {
    fun setRecordSizeText(size: Long, text: String)
    fun setRecordSizeTextVisible(visible: Boolean)
    fun setRecordDurationText(text: String)
    fun setRecordDurationTextVisible(visible: Boolean)
}

interface VideoListener {
    fun onStartVideoRecord(file: File)
}

interface ControlsView {
    fun unLockControls()
    fun allowRecord(allow: Boolean)
}

interface PreviewContainer {
    fun removeAllViews()
    fun addView(view: View)
    fun setAspectRatio(ratio: Double)
}

class MediaFileObserver(val controller: CameraController, path: String?, val file: File) : FileObserver(file.path) {
    override fun onEvent(event: Int, path: String?) {}
}
