// Stand-in for AppCompat's tinted radio button (its AAR is not to be had): the framework's.
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

open class TintedRadioButton(context: Context, attrs: AttributeSet?) : RadioButton(context, attrs)
