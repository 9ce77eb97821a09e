package ph.zalvarex.driver.home.datamodel;

/** A model of one make in the vehicle catalog. */
public final class Model {
    private int id;
    private String name = "";
    /** Marks the model picked last; ManageVehicles.onModelSelected clears the marks before a pick. */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
