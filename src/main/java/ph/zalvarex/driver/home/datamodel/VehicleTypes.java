package ph.zalvarex.driver.home.datamodel;

/** A kind of ride a vehicle can serve, such as a car type of the service, and where it runs. */
public final class VehicleTypes {
    private int id;
    private String name = "";
    private String location = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
