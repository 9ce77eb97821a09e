// Stand-in for AppCompat's text view helper; it holds its view.
package text

import android.widget.TextView

class TextViewHelper(val view: TextView?)
