/*
 * Gson-mapped, Serializable record of one car feature. The id and name have getters only, while
 * the selected flag can be toggled through setIsSelected. The name stays an empty string when the
 * JSON has no name key.
 */
package ph.zalvarex.driver.home.managevehicles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FeaturesInCarModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("isSelected")
    private boolean isSelected;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean getIsSelected() {
        return isSelected;
    }

    public final void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
