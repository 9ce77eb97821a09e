// Stand-in for AndroidX ViewPager: makes every page of its adapter at once and shows one at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
  private PagerAdapter adapter;
  private final List<Object> pages = new ArrayList<>();
  private int current;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    pages.clear();
    for (int i = 0; i < adapter.getCount(); i++) {
      pages.add(adapter.instantiateItem(this, i));
    }
    setCurrentItem(0);
  }

  public int getCurrentItem() {
    return current;
  }

  public void setCurrentItem(int item) {
    current = item;
    for (int i = 0; i < getChildCount(); i++) {
      show(getChildAt(i));
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    show(child);
  }

  /** A page's view shows only while it is the current page. */
  private void show(View child) {
    child.setVisibility(adapter != null && current < pages.size() && adapter.isViewFromObject(child, pages.get(current))
        ? View.VISIBLE : View.GONE);
  }
}
