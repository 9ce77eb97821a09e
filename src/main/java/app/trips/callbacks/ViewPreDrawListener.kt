/*
 * One pre-draw listener serves four callers chosen by mode, with target cast to a different type
 * in each. Mode 0 sizes the rounded layout around the linear timer once. Mode 1 calls q(0) on a
 * CoordinatorLayout on every pre-draw. Mode 2 passes two computed sizes to each pending t3.f_2
 * held by a weakly referenced u3.d_2, and other modes track a view's rotation on a v5.i_2. Every
 * branch returns true, so no frame is cancelled.
 */
package app.trips.callbacks

import android.util.Log
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.github.krtkush.lineartimer.LinearTimerView
import java.lang.ref.WeakReference
import ph.zalvarex.driver.trips.RequestReceiveActivity
import ph.zalvarex.driver.trips.RoundedLayout

class ViewPreDrawListener(val target: Any, val mode: Int) : ViewTreeObserver.OnPreDrawListener {

    /** Mode 2 keeps only a weak reference to the size determiner. */
    constructor(sizeDeterminer: u3.d_2) : this(WeakReference(sizeDeterminer), 2)

    override fun onPreDraw(): Boolean {
        return when (mode) {
            0 -> {
                val activity = target as RequestReceiveActivity
                (activity.binding.linearTimer as LinearTimerView).viewTreeObserver.removeOnPreDrawListener(this)
                val height = (activity.binding.linearTimer as LinearTimerView).measuredHeight
                val width = (activity.binding.linearTimer as LinearTimerView).measuredWidth
                print("Height: $height Width: $width")
                (activity.binding.roundedLayout as RoundedLayout).layoutParams.height = height + 40
                (activity.binding.roundedLayout as RoundedLayout).layoutParams.width = width + 40
                (activity.binding.roundedLayout as RoundedLayout).requestLayout()
                true
            }
            1 -> {
                (target as CoordinatorLayout).q(0)
                true
            }
            2 -> {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=$this")
                }
                // If the referent has been collected, or b is empty, this pass does nothing.
                val determiner = (target as WeakReference<*>).get() as u3.d_2?
                if (determiner != null && determiner.b.isNotEmpty()) {
                    val view = determiner.a
                    // Each call to a(...) gets the view's current size, the layout-params size (0
                    // when params are null) and the total padding on that axis.
                    val viewDimension = determiner.a(
                        view.width,
                        (view.layoutParams?.width ?: 0),
                        view.paddingLeft + view.paddingRight
                    )
                    val viewDimension2 = determiner.a(
                        view.height,
                        (view.layoutParams?.height ?: 0),
                        view.paddingTop + view.paddingBottom
                    )
                    // Both results must be positive or Integer.MIN_VALUE; otherwise the listener
                    // stays registered and tries again on the next pre-draw.
                    if ((viewDimension > 0 || viewDimension == Integer.MIN_VALUE) && (viewDimension2 > 0 || viewDimension2 == Integer.MIN_VALUE)) {
                        // Iterating over a copy of b means a callback that changes b during l(...)
                        // does not disturb the loop.
                        val iterator = ArrayList(determiner.b).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as t3.f_2).l(viewDimension, viewDimension2)
                        }
                        val viewTreeObserver = view.viewTreeObserver
                        // Calling removeOnPreDrawListener on an observer that is no longer alive
                        // throws, hence the isAlive check.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnPreDrawListener(determiner.c)
                        }
                        // After c and b are cleared, a later pre-draw finds b empty and does
                        // nothing.
                        determiner.c = null
                        determiner.b.clear()
                    }
                }
                true
            }
            else -> {
                val rotationHolder = target as v5.i_2
                val rotation = rotationHolder.s.rotation
                // p() runs only when the rotation changes, for example from 0 to 90; o is updated
                // first, so the next pass compares against the new value.
                if (rotationHolder.o != rotation) {
                    rotationHolder.o = rotation
                    rotationHolder.p()
                }
                true
            }
        }
    }
}
