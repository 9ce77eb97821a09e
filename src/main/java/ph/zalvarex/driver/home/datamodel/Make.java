package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

/** A vehicle make of the catalog, with the models it comes in. */
public final class Make {
    private int id;
    private String name = "";
    private ArrayList<Model> model = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Model> getModel() {
        return model;
    }
}
