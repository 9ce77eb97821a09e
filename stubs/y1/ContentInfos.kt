// Stand-ins for AndroidX Core's content info and window insets controller pieces, under the names
// the code uses: c_2 builds the framework's ContentInfo, d_2 is the builder interface, g_2 the
// built info, and B0, A0_2, y0_2 and x0_2 the controllers for each API level, over the window.
package y1

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.Window

object c_2 {
    @JvmStatic
    fun c(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun h(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun g(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun f(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}

interface d_2 {
    fun a(extras: Bundle?)

    fun build(): g_2

    fun e(uri: Uri?)

    fun f(flags: Int)
}

class g_2(val compat: n8.i_2)

open class x0_2(val window: Window, val keyboard: n8.i_2)

open class y0_2(window: Window, keyboard: n8.i_2) : x0_2(window, keyboard)

open class A0_2(window: Window, keyboard: n8.i_2) : y0_2(window, keyboard)

class B0(window: Window, keyboard: n8.i_2) : A0_2(window, keyboard)
