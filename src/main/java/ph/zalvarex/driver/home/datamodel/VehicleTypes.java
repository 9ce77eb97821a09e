package ph.zalvarex.driver.home.datamodel;

/** A kind of ride a vehicle can serve, such as a car type of the service. */
public final class VehicleTypes {
    private int id;
    private String name = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
