// Stand-in for AndroidX Fragment's FragmentPagerAdapter: each page is a fragment added to the
// ViewPager by the fragment manager, found again by its tag once the activity is made anew.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
  private final FragmentManager fragmentManager;

  public FragmentPagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public abstract Fragment getItem(int position);

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    String tag = "android:switcher:" + container.getId() + ":" + position;
    android.app.Fragment fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = getItem(position);
      fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNow();
    }
    return fragment;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((android.app.Fragment) object).getView() == view;
  }
}
