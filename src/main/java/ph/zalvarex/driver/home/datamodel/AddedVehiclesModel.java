package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

/** The answer to adding or updating a vehicle: the driver's whole vehicle list. */
public final class AddedVehiclesModel {
    private ArrayList<VehiclesModel> vehicle = new ArrayList<>();

    public ArrayList<VehiclesModel> getVehicle() {
        return vehicle;
    }
}
