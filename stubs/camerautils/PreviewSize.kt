// Stand-in for the camera library's preview size.
package camerautils

class PreviewSize(val width: Int, val height: Int)
