// Stand-in for Material's theme overlay wrapper, under the name the code uses: no overlay theme is
// set here, so the context is returned as it is.
@file:JvmName("ThemeOverlay")

package overlay

import android.content.Context
import android.util.AttributeSet

fun wrap(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context = context
