/*
 * Shows the trip-history layout with its scroll section hidden and an empty
 * PaymentStatementAdapter, then asks the server for the weekly statements once, at creation.
 * RequestCallback routes the answer back to onSuccess or onFailure here, since the activity is the
 * ApiCallback. On success the JSON becomes a WeeklyTripStatement, and its currency symbol is set
 * on the adapter before its weeks are added; on failure the note text shows the server's message.
 */
package ph.zalvarex.driver.home.paymentstatement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import Vb.PaymentStatementAdapter;
import app.ui.click.ClickDispatcher;
import callback.ApiCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.WeeklyTripStatement;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.TripHistoryBinding;

/** The driver's pay statements, one a week with what it earned; a week opens its statement. */
public class PaymentStatementActivity extends CommonActivity implements ApiCallback {
    public Sqlite sqlite;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public TripHistoryBinding binding;
    public PaymentStatementAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        binding = TripHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.header.title).setText(R.string.pay_statements);
        binding.header.backButton.setOnClickListener(new ClickDispatcher(this, 8));
        binding.scrollView.setVisibility(View.GONE);
        adapter = new PaymentStatementAdapter(this, this, this);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(adapter);
        // The request runs only in onCreate, so the list is not refreshed when the screen is shown
        // again.
        apiService.getWeeklyStatement().enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        WeeklyTripStatement statements = gson.fromJson(data, WeeklyTripStatement.class);
        // The symbol is set before the weeks are added, so the rows drawn for them can use it.
        adapter.setCurrency(statements.getCurrencySymbol());
        adapter.addAll(statements.getStatement());
        // An empty list shows the note text, and it keeps the text the layout gave it.
        binding.noteText.setVisibility(statements.getStatement().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        // On failure the note shows the server's status message instead of the layout's text, and
        // the list stays empty.
        binding.noteText.setText(jsonResp.getStatusMsg());
        binding.noteText.setVisibility(View.VISIBLE);
    }
}
