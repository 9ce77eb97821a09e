// Stand-in for the camera library's holder of the camera manager in use.
package cameramanager

import java.io.File

class CameraHolder(val kind: Int, val manager: Any, private val folder: File) {
    fun createOutputFile() = File(folder, "VID_" + System.currentTimeMillis() + ".mp4")
}
