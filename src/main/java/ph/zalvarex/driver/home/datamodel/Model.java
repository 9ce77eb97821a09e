package ph.zalvarex.driver.home.datamodel;

/** A model of one make in the vehicle catalog. */
public final class Model {
    private int id;
    private String name = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
