/*
 * Lets the user drag the foreground service's floating widget and opens MainActivity when it is
 * tapped. ACTION_DOWN records the window and finger positions. Each MOVE offsets the window by the
 * finger's raw delta. UP counts as a tap only when the previous event was the DOWN.
 */
package floatingwidget

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.service.ForeService

class WidgetTouchListener(private val params: WindowManager.LayoutParams, private val foreService: ForeService): View.OnTouchListener {

    private var initialX = 0
    private var initialY = 0
    private var touchX = 0f
    private var touchY = 0f
    private var lastAction = 0

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = params.x
                initialY = params.y
                touchX = event.rawX
                touchY = event.rawY
                lastAction = event.action
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Any MOVE in between, however small, sets lastAction and cancels the tap.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    val intent = Intent(foreService, MainActivity::class.java)
                    // Needed because the activity is started from a service context rather than an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    foreService.startActivity(intent)
                }
                lastAction = event.action
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = initialX + (event.rawX - touchX).toInt()
                params.y = initialY + (event.rawY - touchY).toInt()
                foreService.windowManager?.updateViewLayout(foreService.floatingWidget, params)
                lastAction = event.action
                return true
            }
        }
        return false
    }
}
