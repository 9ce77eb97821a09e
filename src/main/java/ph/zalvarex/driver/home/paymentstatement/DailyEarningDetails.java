/*
 * Reads the day's EarningTripDetailsModel from the DAY extra and the currency from CURRENCY, and
 * shows the day's name, date and total fare in the shared trip-history layout. Paging is handed to
 * CompletedTripsPaginationAdapter, which calls back with a page number; each page is a
 * getDriverTrips request for completed trips on the day's date.
 */
package ph.zalvarex.driver.home.paymentstatement;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import app.ui.click.ClickDispatcher;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.EarningTripDetailsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsPaginationAdapter;
import ui.binding.TripHistoryBinding;

/**
 * A day's earnings (the extra day, in the currency of the extra currency) and its trips, a page at
 * a time; a trip opens its earnings detail.
 */
public class DailyEarningDetails extends CommonActivity {
    public static final String DAY = "day";
    public static final String CURRENCY = "currency";
    public Sqlite sqlite;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public TripHistoryBinding binding;
    public CompletedTripsPaginationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        // The caller must set both extras; without DAY, day is null and the lines below that read
        // it throw.
        EarningTripDetailsModel day = (EarningTripDetailsModel) getIntent().getSerializableExtra(DAY);
        binding = TripHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.header.title).setText(R.string.daily_earnings);
        binding.header.backButton.setOnClickListener(new ClickDispatcher(this, 6));
        binding.labelText.setText(day.getDay());
        binding.dateText.setText(day.getCreatedAt());
        // The amount string takes the currency and the day's fare as its two format arguments.
        binding.amountText.setText(getString(R.string.amount, getIntent().getStringExtra(CURRENCY), day.getDailyFare()));
        adapter = new CompletedTripsPaginationAdapter(binding.historyList, binding.noteText, gson,
                page -> apiService.getDriverTrips("completed", page, day.getCreatedAt()));
        adapter.detailsScreen = TripEarningsDetail.class;
    }
}
