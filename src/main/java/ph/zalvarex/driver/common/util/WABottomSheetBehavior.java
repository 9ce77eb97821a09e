/*
 * Extends the Material bottom sheet behavior with a switch that can stop the sheet from
 * intercepting touch events. When the switch is off, intercept checks return false before the
 * parent logic runs.
 */
package ph.zalvarex.driver.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Class used to provide additional features for [Bottom Sheet Behavior]
 */
public class WABottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Starts true, so a new behavior intercepts exactly like its parent until
     * setAllowUserDragging(false) is called.
     */
    private boolean mAllowUserDragging = true;

    public WABottomSheetBehavior() {
        super();
    }

    public WABottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false declines to intercept, so the touch sequence reaches the sheet's child
        // views instead of being claimed here.
        if (!mAllowUserDragging) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    /**
     * Takes effect on the next intercept check; a gesture already intercepted is not affected.
     */
    public void setAllowUserDragging(boolean allowUserDragging) {
        mAllowUserDragging = allowUserDragging;
    }
}
