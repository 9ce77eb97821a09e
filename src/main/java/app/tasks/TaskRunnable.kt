/*
 * Runs one of many unrelated small actions, picked by an integer kind, using a target and an
 * argument object. Each branch casts both objects to the types it expects, so a mismatched pair
 * fails with ClassCastException only when run is called, not at construction. The actions are:
 * notifying listeners, stopping work, repositioning a floating widget, draining a queue, a
 * circular reveal animation, resuming a continuation, resetting a swipe button, and chaining
 * serial executor tasks. The remaining branches forward the pair to helper methods.
 */
package app.tasks

import android.animation.Animator
import android.app.job.JobParameters
import android.graphics.Typeface
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.translation.ViewTranslationResponse
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.internal.InternalTokenResult
import core.ViewEffects
import core.WorkController
import core.WorkId
import executors.SerialExecutor
import floatingwidget.DragTouchListener
import home.tasks.AnimatorAdapter
import app.translation.TranslationOwner
import app.translation.ViewTranslationHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import listeners.StateListener
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.service.FloatingWidgetService
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton
import scheduling.WorkLauncher
import trackers.StateTracker
import helpers.CollectionHelper

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [argument].
 */
class TaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {

    override fun run() {
        // Any kind outside 0 to 15 falls to the else branch, which behaves like kind 13 with
        // target and argument swapped.
        when (kind) {
            // Iterates the listeners while holding the processor's lock, telling each one that the
            // work id finished, with false as the second argument.
            0 -> synchronized((target as TaskProcessor).lock) {
                for (listener in (target.listeners as ArrayList<CompletionListener>)) {
                    listener.onFinished(argument as WorkId, false)
                }
            }
            // Unwraps the launcher's controller and stops the work named by the argument, always
            // passing 3 as the second argument.
            1 -> ((target as WorkLauncher).controller as WorkController).stopWork(argument as WorkIdentifier, 3)
            2 -> {
                // Each element must be a StateListener. currentState is read again for every
                // listener rather than cached once.
                val i = (target as List<*>).iterator()

                while (i.hasNext()) {
                    (i.next() as StateListener).onStateChanged((argument as StateTracker).currentState)
                }
            }
            3 -> {
                target as DragTouchListener
                argument as FloatingWidgetService

                target.isDragging = true

                // The widget becomes visible even when the window manager is missing and the
                // method returns below.
                argument.floatingWidget!!.visibility = View.VISIBLE
                val tag = argument.tag

                try {

                    // This return leaves run entirely, so the widget keeps its old position.
                    if (argument.windowManager == null) {
                        return
                    }
                    try {

                        val params = argument.floatingWidget!!.layoutParams as WindowManager.LayoutParams
                        // Centers the widget horizontally, e.g. display width 1080 and widget
                        // width 200 give x = 440. With display height 1920, widget height 200 and
                        // offset 100, y = 1620.
                        val newX: Int = (argument.displaySize.x - argument.floatingWidget!!.width) / 2
                        val newY: Int =
                            argument.displaySize.y - (argument.floatingWidget!!.height + argument.getVerticalOffset())

                        params.x = newX
                        params.y = newY

                        argument.windowManager!!.updateViewLayout(argument.floatingWidget, params)
                    } catch (e: java.lang.Exception) {
                        Log.i(tag, "onFloatingWidgetLongClick: Error=" + e.localizedMessage)
                    }
                } catch (e: java.lang.Exception) {
                    CollectionHelper.logMessage("onFloatingWidgetLongClick: Error=", e.localizedMessage, tag)
                }
            }
            4 -> {
                // offer returns false when the queue refuses the runnable. The runnable is then
                // reported by throwing instead of being silently dropped, and drainQueue is not
                // reached.
                if (!(target as DispatchQueue).queue.offer(argument as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }

                target.drainQueue()
            }
            5 -> {
                // A false target skips the animation and does nothing.
                if (target as Boolean) {
                    argument as SigninSignupHomeActivity

                    val showcaseView: RelativeLayout = argument.binding.emailSection as RelativeLayout
                    // For a view spanning x 0..400 and y 100..300, the reveal centers at (200,
                    // 200) and grows from radius 0 to 400, the larger of width and height, over
                    // 1500 ms.
                    val cx = (showcaseView.left + showcaseView.right) / 2
                    val cy = (showcaseView.top + showcaseView.bottom) / 2
                    val radius = Math.max(showcaseView.width, showcaseView.height)

                    val anim: Animator? =
                        ViewAnimationUtils.createCircularReveal(showcaseView, cx, cy, 0f, radius.toFloat())
                    anim?.duration = 1500L
                    anim?.addListener(AnimatorAdapter(1))
                    anim?.start()
                }

            }
            // Resumes the continuation with Unit without re-dispatching onto the given dispatcher,
            // so resumed code runs on the current thread.
            6 -> with(target as CancellableContinuation<Unit>) {
                (argument as CoroutineDispatcher).resumeUndispatched(Unit)
            }
            // Kinds 7 to 10, 12 and 15 only hand target and argument to methods of those types.
            7 -> UserMetadata.b(target as UserMetadata, argument as List<*>)
            8 -> AndroidAppCheckTokenProvider.f(target as TokenProvider.TokenChangeListener, argument as AppCheckTokenResult)
            9 -> AndroidAuthTokenProvider.c(target as TokenProvider.TokenChangeListener, argument as InternalTokenResult)
            10 -> (target as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            11 -> (target as ProSwipeButton).run {

                // A layout_direction of "0" puts the content container at x = 0. Any other value
                // aligns its right edge with the button's, e.g. a width of 600 and a container of
                // 150 give x = 450.
                if (resources.getString(R.string.layout_direction) == "0") {
                    ViewEffects.applyToImage(buttonContext, argument as AppCompatImageView)
                    reset()
                    contentContainer!!.x = 0f
                    ViewEffects.applyToView(buttonContext, contentContainer!!)
                    contentText?.let { ViewEffects.applyToView(buttonContext, it) }
                } else {
                    ViewEffects.applyToImage(buttonContext, argument as AppCompatImageView)
                    reset()
                    contentContainer!!.x = (width - (contentContainer!!.width)).toFloat()
                    ViewEffects.applyToView(buttonContext, contentContainer!!)
                    contentText?.let { ViewEffects.applyToView(buttonContext, it) }
                }

            }

            12 -> ViewTranslationHelper.applyTranslationResponses(target as TranslationOwner, argument as LongSparseArray<ViewTranslationResponse>)
            // scheduleNext runs in finally, so the executor moves on to its next task even when
            // this runnable throws.
            13 -> (target as SerialExecutor).run {
                try {
                    (argument as Runnable).run()
                } finally {
                    scheduleNext()
                }
            }

            // Passing false to jobFinished tells the job scheduler not to reschedule this job.
            14 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            15 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            else -> (argument as SerialExecutor).run {
                try {
                    (target as Runnable).run()
                } finally {
                    scheduleNext()
                }
            }
        }
    }
}
