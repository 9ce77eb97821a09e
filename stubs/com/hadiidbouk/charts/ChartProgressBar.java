// Stand-in for the hadiidbouk bar chart view; only its type is used here.
package com.hadiidbouk.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChartProgressBar extends LinearLayout {
  public ChartProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
