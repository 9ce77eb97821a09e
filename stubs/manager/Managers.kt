// Stand-ins for the camera library's Camera1 and Camera2 managers; no camera is here.
package manager

interface CameraUtils1 {
    fun profileForId(quality: Int, cameraId: Int): Any
    fun estimateSize(profile: Any): Long
}

interface CameraUtils2 {
    fun profileForName(quality: Int, cameraId: String): Any
    fun estimateSize(profile: Any): Long
}

abstract class Camera1Manager(val cameraUtils: CameraUtils1, val currentCameraId: Any?) {
    abstract fun photoSizeFor(quality: Int): Any
}

abstract class Camera2Manager(val cameraUtils: CameraUtils2, val currentCameraId: Any?) {
    abstract fun photoSizeFor(quality: Int): Any
}
