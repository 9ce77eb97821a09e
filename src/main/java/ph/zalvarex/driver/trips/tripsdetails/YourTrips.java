/*
 * Hosts the driver's trips in a view pager with two tabs. onCreate inflates the layout by hand and
 * builds a TabbedPagerBinding from the header, pager and tab layout found inside it. It then
 * installs an adapter fixed at two pages and links the tab layout to the pager, so each tab takes
 * its title from getPageTitle. The back button is wired through a ClickDispatcher that carries 18,
 * and handleClick is the static back action.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;

import app.ui.click.ClickDispatcher;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.TabbedPagerBinding;

/** The driver's trips, in two tabs: pending and completed. */
public class YourTrips extends CommonActivity {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public CustomDialog customDialog;
    public TabbedPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        // The cast requires the layout's root to be a RelativeLayout. Because the parent is null,
        // the root's own layout parameters from XML are not applied at inflation.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.app_activity_your_trips, null);
        // findViewById returns null for any id that is not in this layout, and such a null goes
        // straight into the binding.
        binding = new TabbedPagerBinding(root, ToolbarBinding.bind(root.findViewById(R.id.common_header)),
                root.findViewById(R.id.view_pager), root.findViewById(R.id.tab_layout));
        setContentView(binding.getRoot());
        ((TextView) binding.toolbar.title).setText(R.string.your_trips);
        binding.toolbar.backButton.setOnClickListener(new ClickDispatcher(this, 18));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // getItem and getPageTitle treat position 0 as pending and every other position as
                // completed. Raising this count without changing them would repeat the completed
                // page.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment manager holds no
                // fragment for that position, so a fragment is created once per page and not on
                // every swipe.
                return position == 0 ? new PendingTripsFragment() : new CompletedTripsFragments();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.pending_trips : R.string.completed_trips);
            }
        });
        // setupWithViewPager builds the tabs from the adapter's titles, so it has to run after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** The header's back button. */
    public static void handleClick(YourTrips activity, View view) {
        activity.onBackPressed();
    }
}
