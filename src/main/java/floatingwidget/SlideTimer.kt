/*
 * Moves the floating widget horizontally for 500 ms, one step every 5 ms, then sets it on the left
 * edge (mode 0) or the right edge (any other mode). Each tick recomputes params.x from the elapsed
 * step count and applies it. onFinish writes the final edge, so the end point doesn't depend on
 * how many ticks ran. Errors are only logged, so a failed update doesn't stop the timer.
 */
package floatingwidget

import android.os.CountDownTimer
import android.view.WindowManager
import helpers.CollectionHelper
import ph.zalvarex.driver.home.service.FloatingWidgetService

class SlideTimer(
    private val service: FloatingWidgetService,
    private val distance: Int,
    private val mode: Int
) :
    CountDownTimer(500, 5) {

    /**
     * Fetched once, so floatingWidget must be non-null when the timer is built.
     */
    private val params = service.floatingWidget!!.layoutParams as WindowManager.LayoutParams

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> try {
                // Elapsed steps come from integer division: with distance 2 and 450 ms left, (500
                // - 450) / 5 = 10, so x = -(4 * 10) = -40.
                params.x = 0 - (distance * distance * ((500 - millisUntilFinished) / 5)).toInt()
                service.windowManager!!.updateViewLayout(service.floatingWidget, params)
            } catch (e: java.lang.Exception) {
                CollectionHelper.logMessage("MLonTick: Error=", e.localizedMessage, service.tag)
            }
            else -> try {
                params.x =
                    (distance * distance * ((500 - millisUntilFinished) / 5) + service.displaySize.x
                            - service.floatingWidget!!.width).toInt()
                service.windowManager!!.updateViewLayout(service.floatingWidget, params)
            } catch (e: java.lang.Exception) {
                CollectionHelper.logMessage(
                    " MRonTick: Error=",
                    e.localizedMessage, service.tag
                )
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> try {
                params.x = 0
                service.windowManager!!.updateViewLayout(service.floatingWidget, params)
            } catch (e: java.lang.Exception) {
                CollectionHelper.logMessage("MLonFinish: Error=", e.localizedMessage, service.tag)
            }
            else -> try {
                params.x = service.displaySize.x - service.floatingWidget!!.width
                service.windowManager!!.updateViewLayout(service.floatingWidget, params)
            } catch (e: java.lang.Exception) {
                CollectionHelper.logMessage("MRonFininsh: Error=", e.localizedMessage, service.tag)
            }
        }
    }
}
