// Stand-in for AndroidX Core's HandlerCompat: an asynchronous handler on the given looper.
package os

import android.os.Handler
import android.os.Looper

object HandlerHelper {
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
