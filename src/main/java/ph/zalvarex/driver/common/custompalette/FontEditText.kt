/*
 * An EditText with nothing added; @JvmOverloads gives Java a context-only constructor.
 */
package ph.zalvarex.driver.common.custompalette

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class FontEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
