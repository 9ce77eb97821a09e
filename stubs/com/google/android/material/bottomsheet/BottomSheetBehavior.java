// Stand-in for Material Components' BottomSheetBehavior: the behavior of a bottom sheet in a
// CoordinatorLayout, which here lays it out in place and takes no touch events from its child; it
// keeps whether the sheet may be dragged.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior {
  private boolean draggable = true;

  public BottomSheetBehavior() {
  }

  public BottomSheetBehavior(Context context, AttributeSet attrs) {
  }

  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return false;
  }

  public boolean isDraggable() {
    return draggable;
  }

  public void setDraggable(boolean draggable) {
    this.draggable = draggable;
  }
}
