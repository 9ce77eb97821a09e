/*
 * Turns a server answer's payout_list into one flat list of rows, adding a Header whenever the
 * payout method differs from the one before. Headers are drawn with the platform's one-line layout
 * and methods with payout_details_list. A tapped method row gets a PayoutActionClickListener.
 * onPayoutItemClick shows an options dialog and keeps it in options, and its buttons get
 * PayoutDetailClickListeners. change closes that dialog and sends default or delete. The adapter
 * is its own ApiCallback, so the server's answer to a change goes to showDetails, which rebuilds
 * the rows.
 */
package ph.zalvarex.driver.home.payouts.payout_model_classed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import callback.ApiCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.PaypalItemBinding;

/**
 * The driver's payout methods under a header for each kind. A tap on a method offers to make it
 * the primary one or to remove it; the server's answer is listed again.
 */
public class PayPalEmailAdapter extends RecyclerView.Adapter<PayPalEmailAdapter.MovieHolder> implements ApiCallback {
    public ApiService apiService;
    public CommonMethods commonMethods;
    public SessionManager sessionManager;

    private final Activity activity;
    /** Header and PayoutDetail rows. */
    private final List<Object> items = new ArrayList<>();
    /**
     * This is the open options dialog. change dismisses it, so onPayoutItemClick must set it
     * before either button's action runs.
     */
    private AlertDialog options;

    public PayPalEmailAdapter(Activity activity) {
        this.activity = activity;
        // Services are injected in the constructor, so showDetails and change can use them as soon
        // as the adapter exists.
        AppController.getAppComponent().inject(this);
    }

    /** Lists the methods of a server answer (payout_list), each kind under its header. */
    public void showDetails(String data) {
        JsonObject answer = commonMethods.gson.fromJson(data, JsonObject.class);
        PayoutDetail[] details = commonMethods.gson.fromJson(answer.get("payout_list"), PayoutDetail[].class);
        // Rows are rebuilt from scratch each time, so a repeated answer doesn't duplicate them.
        items.clear();
        // kind starts null, so the first method always gets a header. E.g. paypal, paypal, bank
        // gives Header, paypal, paypal, Header, bank. Grouping follows the server's order, so
        // paypal, bank, paypal would give three headers.
        String kind = null;
        for (PayoutDetail detail : details) {
            if (!detail.getPayoutMethod().equals(kind)) {
                kind = detail.getPayoutMethod();
                Header header = new Header();
                // Any method other than paypal is labelled as a bank transfer.
                header.setHeader(activity.getString(kind.equals("paypal") ? R.string.paypal : R.string.bank_transfer));
                items.add(header);
            }
            items.add(detail);
        }
        // The whole list is redrawn, since the headers may shift positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a header and 1 a payout method; onCreateViewHolder picks the layout by
        // it.
        return items.get(position) instanceof Header ? 0 : 1;
    }

    @Override
    public MovieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // A header is a plain text row whose root is the TextView that onBindViewHolder casts
            // itemView to.
            return new MovieHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        }
        return new MovieHolder(DataBindingUtil.inflate(inflater, R.layout.payout_details_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Header) {
            ((TextView) holder.itemView).setText(((Header) item).getHeader());
            return;
        }
        PayoutDetail detail = (PayoutDetail) item;
        holder.title.setText(detail.getValue());
        holder.description.setText(detail.getDescription());
        holder.primaryMark.setVisibility(detail.isDefault() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new PayoutActionClickListener(position, holder, this, detail));
    }

    /** Asks the server to make the method the primary one ("default") or to remove it ("delete"). */
    private void change(PayoutDetail detail, String type) {
        // The options dialog closes before the request starts; either callback hides the progress
        // dialog again.
        options.dismiss();
        commonMethods.showProgressDialog(activity);
        // The id goes as a string, and the type names the change.
        apiService.payoutChanges(sessionManager.getAccessToken(), String.valueOf(detail.getId()), type)
                .enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        // The answer to a change is read like the list's answer: its payout_list replaces the
        // rows.
        showDetails(data);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        commonMethods.showMessage(activity, commonMethods.getAlertDialog(activity), jsonResp.getStatusMsg());
    }

    /** A header row, or a payout method's row with its title, description and primary mark. */
    public static class MovieHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView description;
        public View primaryMark;

        /**
         * Header rows have no title, description or primary mark, so those fields stay null.
         */
        MovieHolder(View header) {
            super(header);
        }

        MovieHolder(PaypalItemBinding binding) {
            super(binding.getRoot());
            title = itemView.findViewById(R.id.tv_paypal);
            description = itemView.findViewById(R.id.tv_desc);
            primaryMark = itemView.findViewById(R.id.tv_default);
        }

        /** The method's options: make it the primary one (unless it is) or remove it. */
        public static void onPayoutItemClick(PayoutDetail detail, MovieHolder holder, PayPalEmailAdapter adapter, int position, View view) {
            // Inflated with a null parent because the dialog supplies its own.
            View content = LayoutInflater.from(adapter.activity).inflate(R.layout.app_dialog_custom, null);
            ((TextView) content.findViewById(R.id.tv_message)).setText(detail.getValue());
            TextView makePrimary = content.findViewById(R.id.btn_first);
            makePrimary.setText(R.string.make_primary);
            makePrimary.setVisibility(detail.isDefault() ? View.GONE : View.VISIBLE);
            makePrimary.setOnClickListener(new PayoutDetailClickListener(0, holder, adapter, detail));
            TextView remove = content.findViewById(R.id.btn_second);
            remove.setText(R.string.delete);
            remove.setOnClickListener(new PayoutDetailClickListener(1, holder, adapter, detail));
            // show() builds and shows the dialog, which is kept so that change can dismiss it.
            adapter.options = new AlertDialog.Builder(adapter.activity).setView(content).show();
        }

        public static void onPayoutPrimaryClick(PayPalEmailAdapter adapter, PayoutDetail detail, MovieHolder holder, View view) {
            adapter.change(detail, "default");
        }

        public static void onPayoutSecondaryClick(PayPalEmailAdapter adapter, PayoutDetail detail, MovieHolder holder, View view) {
            adapter.change(detail, "delete");
        }
    }
}
