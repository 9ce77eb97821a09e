/*
 * Keeps its parent's paging and changes only what a tap does. A tap opens a two-choice dialog
 * whose two buttons share one PayoutActionClickListener built from this adapter, the trips, the
 * position and the dialog. onTripDialogClick takes those same values plus the tapped view and
 * sorts the tap by the view's id.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.function.IntFunction;

import okhttp3.ResponseBody;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayoutActionClickListener;
import ph.zalvarex.driver.trips.RequestAcceptActivity;
import retrofit2.Call;

/** Lists the driver's trips that have not ended; a trip asks whether to go on to it. */
public class PendingTripsPaginationAdapter extends CompletedTripsPaginationAdapter {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public CustomDialog customDialog;
    public Gson gson;

    public PendingTripsPaginationAdapter(RecyclerView list, TextView emptyView, Gson gson,
            IntFunction<Call<ResponseBody>> pages) {
        super(list, emptyView, gson, pages);
        // These fields are injected after the parent constructor, which has already asked for the
        // first page using only the parent's fields.
        AppController.getAppComponent().inject(this);
    }

    @Override
    protected void openTrip(View row, int position) {
        Dialog dialog = CommonMethods.choiceDialog(row.getContext(), R.string.go_to_trip_message);
        // One listener serves both buttons, and it holds the dialog so that either button can
        // close it.
        View.OnClickListener listener = new PayoutActionClickListener(this, trips, position, dialog);
        CommonMethods.setChoice(dialog, R.id.tv_allow, R.string.go_to_trip, listener);
        // tv_cancel gets the same listener; onTripDialogClick only closes the dialog for any id
        // other than tv_allow.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * A button of a pending trip's dialog: the dialog closes, and going to the trip opens the trip
     * screen with it, as accepting it did.
     */
    public static void onTripDialogClick(PendingTripsPaginationAdapter adapter, TripListModelArrayList trips,
            int position, Dialog dialog, View view) {
        // The dialog closes on either button.
        dialog.dismiss();
        // Only tv_allow goes on to the trip; any other button just closes the dialog.
        if (view.getId() == R.id.tv_allow) {
            TripDetailsModel trip = trips.get(position);
            // This session setup matches accepting a request: the first rider's trip id, with the
            // trip flag set to true.
            adapter.sessionManager.setTripId(String.valueOf(trip.getRiderDetails().get(0).getTripId()));
            adapter.sessionManager.setTrip(true);
            view.getContext().startActivity(new Intent(view.getContext(), RequestAcceptActivity.class).putExtra("riderDetails", trip));
        }
    }
}
