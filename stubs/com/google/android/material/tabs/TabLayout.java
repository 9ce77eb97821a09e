// Stand-in for Material Components' TabLayout: a row of tabs, one for each page of the ViewPager it
// is set up with; a tap shows the tab's page, and the other tabs fade.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setupWithViewPager(ViewPager viewPager) {
    removeAllViews();
    for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
      TextView tab = new TextView(getContext());
      tab.setText(viewPager.getAdapter().getPageTitle(i));
      tab.setGravity(Gravity.CENTER);
      int page = i;
      tab.setOnClickListener(v -> select(viewPager, page));
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    select(viewPager, viewPager.getCurrentItem());
  }

  private void select(ViewPager viewPager, int page) {
    viewPager.setCurrentItem(page);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setAlpha(i == page ? 1f : 0.5f);
    }
  }
}
