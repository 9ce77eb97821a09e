package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import header.ToolbarBinding;
import K2.a_2;

/**
 * View binding for a layout with a header, a TabLayout and a ViewPager.
 */
public final class TabbedPagerBinding implements a_2 {
    /**
     * This is the view that c() returns.
     */
    public final RelativeLayout rootView;
    
    public final ToolbarBinding toolbar;
    
    public final ViewPager viewPager;
    
    public final TabLayout tabLayout;

    /**
     * Stores the views exactly as given. This constructor does no lookups and no null checks.
     */
    public TabbedPagerBinding(RelativeLayout rootView,
                              ToolbarBinding toolbar,
                              ViewPager viewPager,
                              TabLayout tabLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View c() {
        return rootView;
    }
}
