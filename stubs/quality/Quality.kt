// Stand-ins for the camera library's quality options, shown by their labels.
package quality

class VideoQualityOption private constructor(val quality: Int, val profile: Any, val size: Long, label: String) : CharSequence by label {
    constructor(quality: Int, profile: Any, size: Long) : this(quality, profile, size, "$quality ($size)")
}

class PhotoQualityOption private constructor(val quality: Int, val size: Any, label: String) : CharSequence by label {
    constructor(quality: Int, size: Any) : this(quality, size, "$quality ($size)")
}
