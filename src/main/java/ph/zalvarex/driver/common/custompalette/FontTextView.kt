/*
 * A TextView with nothing added; @JvmOverloads gives Java a context-only constructor.
 */
package ph.zalvarex.driver.common.custompalette

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
