// Stand-in for AndroidX Core's font callback.
package fonts

import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypefaceLoaded(typeface: Typeface)
}
