/*
 * Holds the car_type JSON array as a list of CarTypeModelList entries. The list stays null when
 * the key is absent.
 */
package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CarTypeModel {
    @SerializedName("car_type")
    private ArrayList<CarTypeModelList> carTypeModelList;

    public final ArrayList<CarTypeModelList> getCarTypeModelList() {
        return this.carTypeModelList;
    }

    public final void setCarTypeModelList(ArrayList<CarTypeModelList> carTypeModelList) {
        this.carTypeModelList = carTypeModelList;
    }
}
