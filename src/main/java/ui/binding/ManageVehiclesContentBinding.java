package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import K2.a_2;

/** The vehicles screen's content: the vehicle list and the add image. */
public final class ManageVehiclesContentBinding implements a_2 {
    public final View root;
    public final RecyclerView vehicleList;
    public final ImageView imageView;

    public ManageVehiclesContentBinding(View root, RecyclerView vehicleList, ImageView imageView) {
        this.root = root;
        this.vehicleList = vehicleList;
        this.imageView = imageView;
    }

    @Override
    public View c() {
        return root;
    }
}
