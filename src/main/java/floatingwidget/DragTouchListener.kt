package floatingwidget

import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.tasks.TaskRunnable
import ph.zalvarex.driver.home.service.FloatingWidgetService
import kotlin.math.abs

class DragTouchListener(private val service: FloatingWidgetService) : View.OnTouchListener {

    private var initialWidth = 0
    private var initialHeight = 0
    var isDragging = false
    private var isOverTarget = false
    private val longPressDuration = 600L
    private var downTime = 0L
    private val handler = Handler()
    /**
     * Runs only if the finger stays down 600 ms, because ACTION_UP and ACTION_CANCEL remove it.
     * Setting isDragging is what enables the target-zone check in ACTION_MOVE.
     */
    private val longPressRunnable = Runnable {
        // Show DragTarget on long press down
        service.dragTarget!!.visibility = View.VISIBLE
        // Also Increase The Width or Height of The Bubble
        service.floatingIcon!!.layoutParams.height = (initialHeight * 1.5).toInt()
        service.floatingIcon!!.layoutParams.width = (initialWidth * 1.5).toInt()

        isDragging = true
        // Then the bubble is centred just above the close target.
        TaskRunnable(3, this, service).run()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        try {
            // Initialize
            val params = service.floatingWidget!!.layoutParams as WindowManager.LayoutParams
            // Size Of The WindowManager
            val displayX = service.displaySize.x
            val displayY = service.displaySize.y
            // X & Y of Finger Touch
            val touchX = event.rawX.toInt()
            val touchY = event.rawY.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Start If User Holds for 600ms
                    downTime = System.currentTimeMillis()
                    handler.postDelayed(longPressRunnable, longPressDuration)

                    // Size of Floating Icon
                    initialWidth = service.floatingIcon!!.layoutParams.width
                    initialHeight = service.floatingIcon!!.layoutParams.height

                    service.initialTouchX = touchX
                    service.initialTouchY = touchY
                    service.initialX = params.x
                    service.initialY = params.y
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    isDragging = false
                    service.dragTarget!!.visibility = View.GONE
                    // Remove Increased Size
                    service.floatingIcon!!.layoutParams.height = (initialHeight)
                    service.floatingIcon!!.layoutParams.width = (initialWidth)

                    // Cancel pending long press
                    handler.removeCallbacks(longPressRunnable)

                    // If Over Target Close The Widget
                    if (isOverTarget) {
                        service.sessionManager!!.setBubbleClosedViaUser(true)
                        isOverTarget = false
                        // Stop the service
                        service.stopSelf()
                    }

                    // Check if user lifts near the same start
                    val touchDeltaX = touchX - service.initialTouchX
                    val touchDeltaY = touchY - service.initialTouchY
                    // A tap means moving less than 5 px on both axes and lifting within 300 ms.
                    // That is well before the 600 ms long press, so a tap never shows the target.
                    if (abs(touchDeltaX) < 5 && abs(touchDeltaY) < 5) {
                        // Get Current Time
                        val now = System.currentTimeMillis()
                        // Check if User Lifted after initial click
                        if (now - downTime < 300) {
                            service.onWidgetClick()
                        }
                    }

                    // Clamp To the Size of the Widget
                    val widgetHeight = service.floatingWidget!!.height
                    val statusHeight = service.getStatusBarHeight()
                    // Keeps the widget fully on screen below the status bar. With displayY 2000,
                    // widget height 150 and status bar 60, a newTopY of 1900 becomes 1790.
                    val newTopY = service.initialY + touchDeltaY
                    // Restrict Upward Drag
                    params.y = if (newTopY < 0) {
                        0
                    }// Restrict Downward Drag
                    else if (newTopY + widgetHeight + statusHeight > displayY) {
                        displayY - (widgetHeight + statusHeight)
                    }// default Drag
                    else {
                        newTopY
                    }
                    // Cleared even when no close happened, so the next gesture starts outside the
                    // target.
                    isOverTarget = false
                    service.snapToEdge(touchX)
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Compute Difference of Inital and Current Pos
                    val dx = touchX - service.initialTouchX
                    val dy = touchY - service.initialTouchY
                    // Compute New Pos of icons
                    var newX = service.initialX + dx
                    val newY = service.initialY + dy

                    if (isDragging) {

                        // Check if overvlapping to dragArea
                        val floatingCenterY = touchY

                        // Check if Widget touches the special Zone
                        val isInX =
                            touchX >=
                                    displayX / 2 - (initialWidth * 1.5).toInt()
                                    && touchX <= displayX / 2 + (initialWidth * 1.5).toInt()
                        // The zone is the bottom 1.5 icon heights and 1.5 icon widths either side
                        // of the centre. With displayX 1080 and width 100 it is x 390..690.
                        val isInY = floatingCenterY >= displayY - (1.5 * initialHeight).toInt()

                        if (isInX && isInY) {
                            if (!isOverTarget) {
                                isOverTarget = true
                            }
                            val smallBubbleWidth = initialWidth * 1.5
                            val smallBubbleHeight = initialHeight * 1.5
                            val bigBubbleWidth = initialWidth * 1.5

                            // Compute new X so that the bubble is horizontally centered
                            val smallBubbleX = ((displayX - smallBubbleHeight) / 2).toInt()
                            val bubbleclear = service.getStatusBarHeight() + bigBubbleWidth
                            val smallBubbleY = (displayY - bubbleclear).toInt()
                            // Resize The bubble to the target size
                            if (service.floatingIcon!!.layoutParams.height == initialHeight) {
                                service.floatingIcon!!.layoutParams.height = smallBubbleHeight.toInt()
                                service.floatingIcon!!.layoutParams.width = smallBubbleWidth.toInt()
                                (service.dragTarget!!.layoutParams as WindowManager.LayoutParams).apply {
                                    x = smallBubbleX
                                    y = smallBubbleY
                                    service.windowManager!!.updateViewLayout(service.dragTarget, this)
                                }
                            }
                            val offsetX = (service.dragTarget!!.width - service.floatingWidget!!.width) / 2
                            val offsetY = (service.dragTarget!!.height - service.floatingWidget!!.height) / 2
                            // Offsets by half the size difference between the target and the
                            // widget, taken as positive.
                            params.x = smallBubbleX + abs(offsetX)
                            params.y = smallBubbleY + abs(offsetY)
                            service.windowManager!!.updateViewLayout(service.floatingWidget, params)
                            return true


                        } else {
                            // Restore bubble size when not over the zone
                            isOverTarget = false
                            service.floatingIcon!!.layoutParams.height = initialHeight
                            service.floatingIcon!!.layoutParams.width = initialWidth
                        }

                    }

                    // Off the close target, the widget follows the finger.
                    params.x = newX.toInt()
                    params.y = newY.toInt()
                    service.windowManager!!.updateViewLayout(service.floatingWidget, params)
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(longPressRunnable)
                    return false
                }
                else -> return false
            }
        } catch (e: Exception) {
            // Any exception, including a null view reached through !!, is logged. The event is
            // then reported as not handled.
            Log.i(service.tag, "onTouch: Errror=${e.localizedMessage}")
            return false
        }
    }
}
