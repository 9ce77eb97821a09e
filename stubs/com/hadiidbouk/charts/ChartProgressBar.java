// Stand-in for the bar chart library's view: c1 is the selected bar, o1_3 lets a repeat click
// act on it, f1 tells whether it is selected; a() deselects a bar and b() selects one.
package com.hadiidbouk.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChartProgressBar extends FrameLayout {
  public FrameLayout c1;
  public boolean o1_3;
  public boolean f1;

  public ChartProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void a(ChartProgressBar chart, FrameLayout bar) {
    bar.setSelected(false);
    chart.f1 = false;
  }

  public static void b(ChartProgressBar chart, FrameLayout bar) {
    bar.setSelected(true);
    chart.f1 = true;
  }
}
