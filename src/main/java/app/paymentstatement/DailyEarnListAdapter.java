/*
 * Binds each day of the days list into the statement row layout, using PaymentStatementAdapter's
 * holder. Each row shows the day label and that day's fare with the currency given at
 * construction. A tap on the row opens DailyEarningDetails for that day.
 */
package app.paymentstatement;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import Vb.PaymentStatementAdapter.StatementViewHolder;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.EarningTripDetailsModel;
import ph.zalvarex.driver.home.paymentstatement.DailyEarningDetails;

/** The days of a week's statement with what each earned; a day opens its earnings. */
public class DailyEarnListAdapter extends RecyclerView.Adapter<StatementViewHolder> {
    private final List<EarningTripDetailsModel> days;
    private final String currency;

    public DailyEarnListAdapter(List<EarningTripDetailsModel> days, String currency) {
        this.days = days;
        this.currency = currency;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_statement_itemlayout, parent, false));
    }

    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        EarningTripDetailsModel day = days.get(position);
        Context context = holder.itemView.getContext();
        // The statement_day string receives the day first and its creation date second.
        holder.getStatementWeekTextView().setText(context.getString(R.string.statement_day, day.getDay(), day.getCreatedAt()));
        // The amount string receives the currency first and the day's fare second.
        holder.getStatementDriverEarningTextView().setText(context.getString(R.string.amount, currency, day.getDailyFare()));
        // The day model captured at bind time and the same currency go along as extras under
        // DailyEarningDetails' own keys. The activity is started from the row's context.
        holder.getStatementBox().setOnClickListener(box -> context.startActivity(new Intent(context, DailyEarningDetails.class)
                .putExtra(DailyEarningDetails.DAY, day).putExtra(DailyEarningDetails.CURRENCY, currency)));
    }
}
