package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

import ph.zalvarex.driver.home.managevehicles.FeaturesInCarModel;

/**
 * What a vehicle can be set to: the makes with their models, the vehicle types, the request
 * options and the first model year offered.
 */
public final class VehicleCatalog {
    private ArrayList<Make> make = new ArrayList<>();
    private ArrayList<VehicleTypes> vehicleTypes = new ArrayList<>();
    private ArrayList<FeaturesInCarModel> requestOptions = new ArrayList<>();
    private int year;

    public ArrayList<Make> getMake() {
        return make;
    }

    public ArrayList<VehicleTypes> getVehicleTypes() {
        return vehicleTypes;
    }

    public ArrayList<FeaturesInCarModel> getRequestOptions() {
        return requestOptions;
    }

    public int getYear() {
        return year;
    }
}
