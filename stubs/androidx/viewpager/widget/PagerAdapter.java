// Stand-in for AndroidX ViewPager's PagerAdapter: the pages a ViewPager shows and their titles.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
  public abstract int getCount();

  /** Makes the page at position in container; returns what stands for it. */
  public abstract Object instantiateItem(ViewGroup container, int position);

  /** Whether view is the page that object stands for. */
  public abstract boolean isViewFromObject(View view, Object object);

  public CharSequence getPageTitle(int position) {
    return null;
  }
}
