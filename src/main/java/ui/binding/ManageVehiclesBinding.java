package ui.binding;

import android.view.View;

import K2.a_2;

/** The vehicles screen: its content area below the header. */
public final class ManageVehiclesBinding implements a_2 {
    public final View root;
    public final ManageVehiclesContentBinding content;

    public ManageVehiclesBinding(View root, ManageVehiclesContentBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View c() {
        return root;
    }
}
