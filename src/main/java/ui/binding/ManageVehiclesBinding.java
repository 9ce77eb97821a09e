package ui.binding;

import android.view.View;

import K2.a_2;

/** The vehicles screen: its root and its header. */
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
