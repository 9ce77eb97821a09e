/*
 * Handles drawer slide, open and close events in one of two ways chosen by kind. With kind 0,
 * target is a MainActivity whose toolbar is made visible on every event. With any other kind,
 * target is a NavigationView that does nothing on slide and acts on open or close only when the
 * drawer passed in is that view itself.
 */
package home.tasks

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import ui.binding.BindingHolder
import com.google.android.material.navigation.NavigationView
import ph.zalvarex.driver.home.MainActivity

/**
 * kind must match target's real type, because each branch casts target and a mismatch throws
 * ClassCastException.
 */
class DrawerStateListener(
    val target: KeyEvent.Callback,
    val kind: Int
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        when (kind) {
            0 -> with(target as MainActivity) {
                ((binding.toolbarLayout as BindingHolder).toolbar as Toolbar).visibility = View.VISIBLE
            }
            else -> { /* no-op */ }
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        when (kind) {
            0 -> with(target as MainActivity) {
                ((binding.toolbarLayout as BindingHolder).toolbar as Toolbar).visibility = View.VISIBLE
            }
            else -> with(target as NavigationView) {
                if (drawerView == this) drawerView.post(F0.l_2(f1, 27))
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        when (kind) {
            0 -> with(target as MainActivity) {
                ((binding.toolbarLayout as BindingHolder).toolbar as Toolbar).visibility = View.VISIBLE
            }
            else -> with(target as NavigationView) {
                if (drawerView == this) {
                    // Because the cast is nullable, the next call is skipped when the value is
                    // null, without throwing.
                    val backCallback = f1.c as y5.d_2?
                    backCallback?.c(f1.b as View)
                    if (b1 && a1 != 0) {
                        a1 = 0
                        c(width, height)
                    }
                }
            }
        }
    }
}
