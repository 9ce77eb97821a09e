// Stand-in until the trip screens bring in the swipe button: the members that TaskRunnable kind 11
// and SwipeAnimationListener kind 1 use.
package ph.zalvarex.driver.trips.proswipebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

open class ProSwipeButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val buttonContext: Context = context
    var contentContainer: View? = null
    var contentText: View? = null
    var slidingView: View? = null

    fun reset() {
        slidingView?.x = 0f
    }
}
