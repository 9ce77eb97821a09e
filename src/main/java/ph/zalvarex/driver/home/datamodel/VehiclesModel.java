/*
 * A holder for one vehicle as read from the server, exposed through getters. Strings and lists
 * start empty, so a vehicle missing those keys still reads as empty values, while make and model
 * start null. document is the only field with a setter, and being transient, serializers skip it
 * by default.
 */
package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

import ph.zalvarex.driver.home.managevehicles.FeaturesInCarModel;

/** One of the driver's vehicles as the server lists it. */
public final class VehiclesModel {
    private int id;
    /**
     * Unlike the other fields these start null, so readers must handle a vehicle sent without a
     * make or model.
     */
    private Make make;
    private Model model;
    private String year = "";
    private String licenseNumber = "";
    private String vehicleColor = "";
    private String vehicleName = "";
    private String vehicleStatus = "";
    private ArrayList<VehicleTypes> vehicleTypes = new ArrayList<>();
    private ArrayList<FeaturesInCarModel> requestOptions = new ArrayList<>();
    /** The documents the vehicle needs, with what was uploaded for them. */
    private ArrayList<DocumentsModel> vehicleDocuments = new ArrayList<>();
    /** Position in its documents of the one the driver opened. */
    private transient int document;

    public int getId() {
        return id;
    }

    public Make getMake() {
        return make;
    }

    public Model getModel() {
        return model;
    }

    public String getYear() {
        return year;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public ArrayList<VehicleTypes> getVehicleTypes() {
        return vehicleTypes;
    }

    public ArrayList<FeaturesInCarModel> getRequestOptions() {
        return requestOptions;
    }

    public ArrayList<DocumentsModel> getVehicleDocuments() {
        return vehicleDocuments;
    }

    public int getDocument() {
        return document;
    }

    /**
     * Stores any value unchecked; starting at 0, it must stay below vehicleDocuments' size
     * wherever it indexes that list.
     */
    public void setDocument(int document) {
        this.document = document;
    }
}
