/*
 * A Button with nothing added; @JvmOverloads gives Java a context-only constructor.
 */
package ph.zalvarex.driver.common.custompalette

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

open class FontButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
