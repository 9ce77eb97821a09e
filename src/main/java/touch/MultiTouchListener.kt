/*
 * Routes touch events from one listener class to one of four behaviours, chosen by `kind`:
 * dragging a fast-scroll handle, toggling a preview overlay, sliding a swipe button's arrow hint,
 * and timing a press on a popup. The stored `target` is cast to the type that the chosen branch
 * expects, so each instance must be built with a matching pair. Only the swipe branch touches a
 * second object, the sheet behaviour of the activity behind the button's touches listener. It
 * turns that sheet's dragging off at ACTION_DOWN and back on at ACTION_UP or ACTION_CANCEL.
 */
package touch

import T.d0_2
import anim.HintAnimator
import android.animation.AnimatorSet
import android.view.MotionEvent
import android.view.View
import handlers.MultiTargetHandler
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.github.florent37.camerafragment.PreviewActivity
import ph.zalvarex.driver.R
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton
import widget.PopupHolder

/**
 * Keeps no state of its own between events; all gesture state lives in the target.
 */
class MultiTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A `target` of the wrong type for its `kind` throws ClassCastException at the first
        // touch.
        when (kind) {
            0 -> {
                val scroller = target as FastScroller
                // Asks ancestor views not to intercept, so a parent list cannot take over the
                // drag.
                scroller.requestDisallowInterceptTouchEvent(true)

                // Down, move and up are consumed with true; any other action returns false and is
                // left to other handlers.
                return if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    if (scroller.X0 != null && event.action == MotionEvent.ACTION_DOWN) {
                        val provider = scroller.W0
                        if (provider.handleBehavior() != null) {
                            // The hide animation started at the previous ACTION_UP is cancelled
                            // first, so it cannot run on after the handle is shown again.
                            val animator = provider.handleBehavior().animator as HintAnimator
                            (animator.hideAnimator as AnimatorSet).cancel()
                            val handleView = animator.view as View
                            // The show animation starts only when the handle is invisible, so a
                            // touch while it is visible does not restart it.
                            if (handleView.visibility == View.INVISIBLE) {
                                handleView.visibility = View.VISIBLE
                                animator.prepareAnimation()
                                (animator.showAnimator as AnimatorSet).start()
                            }
                        }
                    }
                    // Stays true from ACTION_DOWN through every move and is cleared at ACTION_UP.
                    scroller.V0 = true

                    val offsetInRange: Float
                    val scrollerPosition: Float
                    if (scroller.c()) {
                        val y = event.rawY
                        // getLocationInWindow overwrites both array entries, so the values it
                        // starts with are discarded and location[1] becomes the parent's top edge
                        // in window coordinates.
                        val location = intArrayOf(0, scroller.d.y.toInt())
                        (scroller.d.parent as View).getLocationInWindow(location)
                        offsetInRange = y - location[1]
                        // For example, a parent top of 100, rawY of 400, scroller height of 1000
                        // and `d` height of 100 give 300 / 900 ≈ 0.33.
                        scrollerPosition = offsetInRange / (scroller.height - scroller.d.height)
                    } else {
                        val x = event.rawX
                        val location = intArrayOf(scroller.d.x.toInt(), 0)
                        (scroller.d.parent as View).getLocationInWindow(location)
                        offsetInRange = x - location[0]
                        scrollerPosition = offsetInRange / (scroller.width - scroller.d.width)
                    }
                    // The same fraction goes to both the scroller's own position and the static
                    // `a` call.
                    scroller.setScrollerPosition(scrollerPosition)
                    FastScroller.a(scroller, scrollerPosition)
                    true
                } else if (event.action == MotionEvent.ACTION_UP) {
                    scroller.V0 = false
                    if (scroller.X0 != null) {
                        val provider = scroller.W0
                        if (provider.handleBehavior() != null) {
                            val animator = provider.handleBehavior().animator as HintAnimator
                            // prepareAnimation runs before the hide animation, as it runs before
                            // the show animation on ACTION_DOWN.
                            animator.prepareAnimation()
                            (animator.hideAnimator as AnimatorSet).start()
                        }
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                val activity = target as PreviewActivity

                // There is no action check, so every event of a gesture flips `Z` between shown
                // and hidden, and `t` always takes the opposite visibility.
                if (activity.Z != null) {
                    if (activity.Z.isShowing()) {
                        activity.Z.hide()
                        activity.t.setVisibility(View.VISIBLE)

                    } else {
                        activity.t.setVisibility(View.GONE)
                        activity.Z.show()
                    }
                }


                // Returning false leaves the event for the view's own handling.
                return false
            }

            2 -> {
                val action = event.action
                var message: String
                val swipeButton = target as ProSwipeButton
                return when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Sheet dragging is turned off for the gesture so the sheet does not take
                        // the horizontal swipe. It is turned back on at ACTION_UP or ACTION_CANCEL.
                        if (swipeButton.mTouchesListener != null) {
                            (swipeButton.mTouchesListener as MultiTargetHandler).target.let { it ->
                                (it as RequestAcceptActivity).mBottomSheetBehavior.setDraggable(false)
                            }
                        }
                        // Returning true at ACTION_DOWN keeps the rest of the gesture coming to
                        // this listener.
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // These prints only report positions and sizes; nothing below reads them.
                        message = "event getx One : " + event.getX()
                        println(message)


                        val hintWidth = swipeButton.arrowHintContainer!!.width
                        message = d0_2.i(hintWidth, "arrowHintContainer.getWidth() One")
                        println(message)

                        val buttonWidth = swipeButton.width
                        message = d0_2.i(buttonWidth, "getWidth() One")
                        println(message)

                        val xMessage = "arrowHintContainer.getX() One" + swipeButton.arrowHintContainer!!.getX()
                        println(xMessage)



                        // A resource value of "0" selects the branch that also snaps to both
                        // edges; any other value uses the branch that only follows the finger.
                        val stringParsed = swipeButton.getResources().getString(R.string.layout_direction)

                        if (stringParsed.equals("0")) {

                            // The hint's centre follows the finger only while the finger is at
                            // least half a hint width inside both edges. For example, with a hint
                            // width of 100, a button width of 600 and a finger at x 300, X becomes
                            // 250. Half-width uses integer division, so a width of 101 counts as
                            // 50.
                            if (event.getX() > swipeButton.arrowHintContainer!!.getWidth() / 2
                                    && event.getX() + swipeButton.arrowHintContainer!!.getWidth() / 2 < swipeButton.width
                                    && (event.getX() < swipeButton.arrowHintContainer!!.getX() + swipeButton.arrowHintContainer!!.getWidth() || swipeButton.arrowHintContainer!!.getX() != 0f)) {

                                swipeButton.arrowHintContainer!!.setX(event.getX() - swipeButton.arrowHintContainer!!.getWidth() / 2)
                            }

                            // Pins the hint flush to the right edge when it overhangs by less than
                            // half its width. For example, X 520 with width 100 becomes 500.
                            if (swipeButton.arrowHintContainer!!.getX() + swipeButton.arrowHintContainer!!.getWidth() > swipeButton.width
                                    && swipeButton.arrowHintContainer!!.getX() + swipeButton.arrowHintContainer!!.getWidth() / 2 < swipeButton.width
                            ) {
                                swipeButton.arrowHintContainer!!.setX((swipeButton.width - swipeButton.arrowHintContainer!!.getWidth()).toFloat())
                            }

                            // Snaps back to the left edge when the finger passes within half a
                            // hint width of it.
                            if (event.getX() < swipeButton.arrowHintContainer!!.getWidth() / 2 && swipeButton.arrowHintContainer!!.getX() > 0) {
                                swipeButton.arrowHintContainer!!.setX(0f)
                            }
                        } else {

                            // This branch has no edge snapping.
                            if (event.getX() > swipeButton.arrowHintContainer!!.getWidth() / 2
                                    && event.getX() + swipeButton.arrowHintContainer!!.getWidth() / 2 < swipeButton.width
                                    && (event.getX() < swipeButton.arrowHintContainer!!.getX() + swipeButton.arrowHintContainer!!.getWidth() || swipeButton.arrowHintContainer!!.getX() != 0f)) {
                                swipeButton.arrowHintContainer!!.setX(event.getX() - swipeButton.arrowHintContainer!!.getWidth() / 2)
                            }
                        }
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        message = "event getx Two : " + event.getX()
                        println(message)


                        val hintWidth = swipeButton.arrowHintContainer!!.width
                        message = d0_2.i(hintWidth, "arrowHintContainer.getWidth() Two")
                        println(message)

                        val buttonWidth = swipeButton.width
                        message = d0_2.i(buttonWidth, "getWidth() Two")
                        println(message)

                        val xMessage = "arrowHintContainer.getX() Two" + swipeButton.arrowHintContainer!!.getX()
                        println(xMessage)

                        // Sheet dragging is restored before the outcome is chosen, so it is back
                        // on whichever branch runs.
                        if (swipeButton.mTouchesListener != null) {
                            (swipeButton.mTouchesListener as MultiTargetHandler).target.let { it ->
                                (it as RequestAcceptActivity).mBottomSheetBehavior.setDraggable(true)
                            }
                        }

                        val stringParsed = swipeButton.getResources().getString(R.string.layout_direction)

                        if (stringParsed.equals("0")) {

                            // Completes once the hint's right edge passes this fraction of the
                            // button width. For example, if `swipeDistance` were 0.8 on a 600-wide
                            // button, X 400 with width 100 gives 500 > 480 and completes.
                            if (swipeButton.arrowHintContainer!!.getX() + swipeButton.arrowHintContainer!!.getWidth()
                                    > swipeButton.width * swipeButton.swipeDistance
                            ) {
                                ProSwipeButton.showCompletedByMoving(swipeButton)
                            } else if (swipeButton.arrowHintContainer!!.getX() <= 0f) {
                                // At or left of the start, the button is set neutral without the
                                // slide back.
                                swipeButton.showNeutral()
                            } else {
                                ProSwipeButton.slideNeutralState(swipeButton)
                            }
                        } else {

                            // Here any X smaller than the hint's width counts as completed.
                            if (swipeButton.arrowHintContainer!!.getX() - swipeButton.arrowHintContainer!!.getWidth() < 0) {
                                ProSwipeButton.showCompletedByMoving(swipeButton)
                            } else if (swipeButton.arrowHintContainer!!.getX() <= 0f) {
                                swipeButton.showNeutral()
                            } else {
                                ProSwipeButton.slideNeutralState(swipeButton)
                            }
                        }


                        true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A gesture taken away completes nothing: the thumb slides back.
                        if (swipeButton.mTouchesListener != null) {
                            ((swipeButton.mTouchesListener as MultiTargetHandler).target as RequestAcceptActivity).mBottomSheetBehavior.setDraggable(true)
                        }
                        // Slides back even when the hint sits at the start.
                        ProSwipeButton.slideNeutralState(swipeButton)
                        true
                    }
                    else -> false
                }
            }

            else -> {
                val action = event.action
                val mx = event.x.toInt()
                val my = event.y.toInt()

                val popup = target as PopupHolder
                if (action == MotionEvent.ACTION_DOWN) {
                    // Only a popup that exists and is showing can arm the task.
                    if (popup.popupWindow != null && popup.popupWindow.isShowing()) {

                        // Coordinates are relative to `v` and are compared against the popup's
                        // size, so only a press within that box counts.
                        if (mx >= 0 && mx < popup.popupWindow.width &&
                                my >= 0 && my < popup.popupWindow.height) {
                            // The task runs only if no ACTION_UP removes it within 250 ms, that
                            // is, on a press held that long.
                            popup.handler.postDelayed(popup.delayedTask, 250)

                        }
                    }
                }

                if (action == MotionEvent.ACTION_UP) {
                    // Removal is harmless when nothing was posted.
                    popup.handler.removeCallbacks(popup.delayedTask)
                }

                // Returns false on every action, so `v` still receives each event.
                return false
            }
        }
    }
}
