/*
 * One class serves as three animation listeners, chosen by kind. For kind 0, start builds a fresh
 * repeating horizontal TranslateAnimation on MainActivity and widens the navigation hint to 50 by
 * 10, and end reapplies the same settings and shrinks the hint to 10 by 10. For kind 1, the end of
 * the animation slides the button's sliding view back in from the left. For kind 2, the view is
 * shown while the animation runs and hidden afterwards.
 */
package home.tasks

import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import ui.binding.BindingHolder
import ui.binding.StatusPanelView
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton

class SwipeAnimationListener(
    val target: KeyEvent.Callback,
    val kind: Int    // 0 = MainActivity navigation hint, 1 = ProSwipeButton, 2 = plain view
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // The movement runs from x 5 to 150 px short of the screen width, for example 5 to
                // 930 on a screen 1080 px wide.
                activity.navigationAnimation = TranslateAnimation(5.0f, (activity.screenWidth - 150).toFloat(), 0.0f, 0.0f)
                activity.navigationAnimation.apply {
                    duration = 1000
                    // Each one-second pass is followed by a reversed pass for up to 1000 repeats,
                    // and fillAfter keeps the last position.
                    repeatCount = 1000
                    repeatMode = Animation.REVERSE
                    fillAfter = true
                    isFillEnabled = true
                }
                (((activity.binding.toolbarLayout as BindingHolder).statusPanelView as StatusPanelView).imgNavigation as TextView).layoutParams =
                    RelativeLayout.LayoutParams(50, 10)
            }
            2 -> {
                val view = target as android.view.View
                view.visibility = android.view.View.VISIBLE
            }
            // kind 1: no-op
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                activity.navigationAnimation.apply {
                    duration = 1000
                    repeatCount = 1000
                    repeatMode = Animation.REVERSE
                    fillAfter = true
                    isFillEnabled = true
                }
                (((activity.binding.toolbarLayout as BindingHolder).statusPanelView as StatusPanelView).imgNavigation as TextView).layoutParams =
                    RelativeLayout.LayoutParams(10, 10)
            }
            1 -> {
                (target as ProSwipeButton).apply {
                    // The view starts one full width to the left (-300 for a view 300 px wide) and
                    // moves back to 0 over 500 ms; !! throws if slidingView is null.
                    val animate = TranslateAnimation((-1 * slidingView!!.width).toFloat(), 0f, 0f, 0f).apply {
                        duration = 500
                    }
                    slidingView!!.startAnimation(animate)
                }
            }
            else -> {
                val view = target as android.view.View
                view.visibility = android.view.View.INVISIBLE
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no-op for all kinds
    }
}
