package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

/** A vehicle make of the catalog, with the models it comes in. */
public final class Make {
    private int id;
    private String name = "";
    private ArrayList<Model> model = new ArrayList<>();
    /** Marks the make picked last; ManageVehicles.onMakeSelected clears the marks before a pick. */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Model> getModel() {
        return model;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
