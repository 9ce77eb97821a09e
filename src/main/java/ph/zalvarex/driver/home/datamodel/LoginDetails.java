package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The login answer: an access token and the signed-in driver's status and details. The status is
 * one of Car_details, Document_details, Pending and Active.
 */
public final class LoginDetails {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("driver_status")
    private String driverStatus;
    @SerializedName("vehicle_id")
    private String vehicleId;
    @SerializedName("car_detail_model")
    private ArrayList<CarTypeModelList> carDetailModel;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getDriverStatus() {
        return this.driverStatus;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final ArrayList<CarTypeModelList> getCarDetailModel() {
        return this.carDetailModel;
    }
}
