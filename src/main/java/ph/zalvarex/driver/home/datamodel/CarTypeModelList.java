/*
 * One car entry with a name and number read from car_name and car_number. Both stay null when the
 * JSON omits them.
 */
package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

public final class CarTypeModelList {
    @SerializedName("car_name")
    private String carName;
    @SerializedName("car_number")
    private String carNumber;

    public final String getCarName() {
        return this.carName;
    }

    public final String getCarNumber() {
        return this.carNumber;
    }

    public final void setCarName(String carName) {
        this.carName = carName;
    }

    public final void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
