/*
 * Takes the week's Statement from the extra keyed by ClickHandler.STATEMENT and fills the shared
 * trip-history layout with the week label and the driver's earnings. The days come already inside
 * the statement, so this screen makes no request; DailyEarningDetails lists them with the
 * statement's currency symbol.
 */
package ph.zalvarex.driver.home.paymentstatement;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.paymentstatement.DailyEarnListAdapter;
import app.ui.ClickHandler;
import app.ui.click.ClickDispatcher;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.WeeklyTripStatement;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.TripHistoryBinding;

/** A week's statement (the extra statement): what the week earned, and its days; a day opens its trips. */
public class PayStatementDetails extends CommonActivity {
    public Sqlite sqlite;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public TripHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        WeeklyTripStatement.Statement statement =
                (WeeklyTripStatement.Statement) getIntent().getSerializableExtra(ClickHandler.STATEMENT);
        binding = TripHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.header.title).setText(R.string.pay_statement);
        binding.header.backButton.setOnClickListener(new ClickDispatcher(this, 7));
        binding.labelText.setText(statement.getWeek());
        // The amount string's two arguments are the currency symbol and the week's driver
        // earnings.
        binding.amountText.setText(getString(R.string.amount, statement.getCurrencySymbol(), statement.getDriverEarnings()));
        // The list needs a layout manager before it can show rows, so a vertical linear one is set
        // here.
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(new DailyEarnListAdapter(statement.getDays(), statement.getCurrencySymbol()));
    }
}
