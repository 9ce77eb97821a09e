package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import header.ToolbarBinding;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout with a header, a TabLayout and a ViewPager.
 */
public final class TabbedPagerBinding implements ViewBinding {
    /**
     * This is the view that getRoot() returns.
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
    public final View getRoot() {
        return rootView;
    }
}
