// Stand-in for the camera library's photo/video switch.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaActionSwitchView extends ImageButton {
  public MediaActionSwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
