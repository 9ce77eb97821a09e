/*
 * Pairs the screen's root with its header binding. getRoot returns the screen root and not the
 * header, whose root ManageVehiclesContentBinding works out for itself.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The vehicles screen: its root and its header. */
public final class ManageVehiclesBinding implements ViewBinding {
    public final View root;
    public final ManageVehiclesContentBinding content;

    public ManageVehiclesBinding(View root, ManageVehiclesContentBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
