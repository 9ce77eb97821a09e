package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

/**
 * The answer to adding or updating a vehicle: the driver's whole vehicle list, and the driver's
 * status after it (a new driver's first vehicle moves them on to Document_details).
 */
public final class AddedVehiclesModel {
    private ArrayList<VehiclesModel> vehicle = new ArrayList<>();
    private String driverStatus;

    public ArrayList<VehiclesModel> getVehicle() {
        return vehicle;
    }

    public String getDriverStatus() {
        return driverStatus;
    }
}
