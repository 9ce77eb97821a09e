/*
 * Pages through the driver's trips, keeping three pieces of state: page (the last page received, 0
 * at first), totalPages (1 until the server reports the count) and loading (at most one request in
 * flight). The constructor requests the first page, and each scroll that reaches the last row
 * requests the next. onSuccess appends trips and refreshes the rows and the empty view; onFailure
 * only clears the guard. A row tap goes to openTrip, which subclasses override.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.function.IntFunction;

import app.trips.callbacks.TripViewHolder;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.datamodel.DriverTripsModel;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;
import retrofit2.Call;

/**
 * Lists the driver's trips a page at a time: the first page at once, the next when the list is
 * scrolled to its last trip. The empty view shows when there are none. A trip opens its details.
 */
public class CompletedTripsPaginationAdapter extends RecyclerView.Adapter<TripViewHolder> implements ApiCallback {
    /**
     * Filled by injection in the constructor; PendingTripsPaginationAdapter uses it when going on
     * to a trip.
     */
    public SessionManager sessionManager;
    /**
     * Trips accumulate page after page and are never cleared.
     */
    protected final TripListModelArrayList trips = new TripListModelArrayList();
    private final TextView emptyView;
    private final Gson gson;
    /** Asks the server for a page. */
    private final IntFunction<Call<ResponseBody>> pages;
    private int page;
    /**
     * Starting at 1 lets the first request go out before the server reports a page count.
     */
    private int totalPages = 1;
    private boolean loading;
    /** The screen a trip's row opens. */
    public Class<? extends TripDetails> detailsScreen = TripDetails.class;

    public CompletedTripsPaginationAdapter(RecyclerView list, TextView emptyView, Gson gson,
            IntFunction<Call<ResponseBody>> pages) {
        AppController.getAppComponent().inject(this);
        this.emptyView = emptyView;
        this.gson = gson;
        this.pages = pages;
        LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(this);
        // RecyclerView also calls onScrolled after a layout that changes the visible range. With
        // no trips, the last visible position is -1 and size - 1 is also -1, so the check still
        // passes and the loading guard holds back a duplicate.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= trips.size() - 1) {
                    loadNextPage();
                }
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        // After page 2 of 3 this asks for page 3; after page 3 it stops.
        if (!loading && page < totalPages) {
            loading = true;
            pages.apply(page + 1).enqueue(new RequestCallback(this));
        }
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        DriverTripsModel model = gson.fromJson(data, DriverTripsModel.class);
        // page advances only on success, so a failed page is asked for again on the next scroll.
        loading = false;
        page++;
        // The page count is taken from every answer, so the latest one decides whether more pages
        // follow.
        totalPages = model.getTotalPages();
        trips.addAll(model.getTripStatusModels());
        notifyDataSetChanged();
        emptyView.setVisibility(trips.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        loading = false;
        // Errors appear only while nothing is listed; otherwise the rows already shown stay and
        // the error is dropped.
        if (trips.isEmpty()) {
            emptyView.setText(jsonResp.getStatusMsg());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripViewHolder holder = new TripViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_row, parent, false));
        // The root of trip_row must be a TextView, or this cast throws.
        holder.label = (TextView) holder.itemView;
        return holder;
    }

    /** A row: when, the vehicle type, from where to where, the status and the fare. */
    @Override
    public void onBindViewHolder(TripViewHolder holder, int position) {
        // Each row uses its trip's first rider, so every trip needs at least one.
        RiderDetailsModelList trip = trips.get(position).getRiderDetails().get(0);
        holder.label.setText(holder.label.getContext().getString(R.string.trip_row, trip.getDate(), trip.getVehicleName(),
                trip.getPickup_address(), trip.getDrop_address(), trip.getStatus(), trip.getCurrencySymbol(), trip.getFare()));
        // The position is captured when the row is bound.
        holder.itemView.setOnClickListener(row -> openTrip(row, position));
    }

    /** A completed trip opens its details. */
    protected void openTrip(View row, int position) {
        // The trip id is passed as a string under TripDetails.TRIP_ID.
        row.getContext().startActivity(new Intent(row.getContext(), detailsScreen)
                .putExtra(TripDetails.TRIP_ID, String.valueOf(trips.get(position).getRiderDetails().get(0).getTripId())));
    }
}
