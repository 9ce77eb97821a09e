/*
 * An animation listener whose end callback only calls the base adapter's onAnimationEnd for every
 * action value and whose start callback does nothing, so action changes no behaviour.
 */
package home.tasks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorAdapter(val action: Int): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (action) {
            1-> {
                super.onAnimationEnd(animation)
            }
            else-> {
                super.onAnimationEnd(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (action) {
            0-> { }
            else-> { }
        }
    }
}
