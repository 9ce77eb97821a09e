/*
 * Response wrapper for a paged list of driver trips. It carries a status code and message, the
 * total page count and the trip records read from the data key.
 */
package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DriverTripsModel {
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status_message")
    private String statusMessage;
    /**
     * A boxed Integer, so it is null when the key is missing. Unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("total_pages")
    private Integer totalPages;
    /**
     * Read from the data key. An absent key leaves this null, not an empty list.
     */
    @SerializedName("data")
    private ArrayList<TripDetailsModel> tripStatusModels;

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final ArrayList<TripDetailsModel> getTripStatusModels() {
        return this.tripStatusModels;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public final void setTripStatusModels(ArrayList<TripDetailsModel> tripStatusModels) {
        this.tripStatusModels = tripStatusModels;
    }
}
