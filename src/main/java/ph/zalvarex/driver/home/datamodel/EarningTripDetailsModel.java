/*
 * One earnings row with its creation time, day and daily fare. All three are kept as JSON strings.
 */
package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EarningTripDetailsModel implements Serializable {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A string, so callers must parse it before doing any arithmetic on the fare.
     */
    @SerializedName("daily_fare")
    private String dailyFare;
    @SerializedName("day")
    private String day;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDailyFare() {
        return this.dailyFare;
    }

    public final String getDay() {
        return this.day;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDailyFare(String dailyFare) {
        this.dailyFare = dailyFare;
    }

    public final void setDay(String day) {
        this.day = day;
    }
}
