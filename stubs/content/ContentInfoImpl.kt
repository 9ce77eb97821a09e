// Stand-in for AndroidX Core's InputContentInfo compat holder: the content, its description and link.
package content

import android.content.ClipDescription
import android.net.Uri

class ContentInfoImpl(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?, val flags: Int)
