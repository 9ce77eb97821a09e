// Stand-in for AndroidX Core's InputContentInfo holder on API 25 and later, under the name the code uses.
package app.util

import android.content.ClipDescription
import android.net.Uri

class ContentInfoApi25(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?)
