/*
 * Binds each vehicle into a row and wires its three buttons to the hosting ManageVehicles activity
 * and the fragment. Edit and documents store the row's position in activity fields before
 * navigating, so the next screen finds the vehicle through them. Delete goes straight to the
 * fragment with the vehicle.
 */
package app.vehicles;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;
import ph.zalvarex.driver.home.managevehicles.ManageVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.ManageVehicles;
import ui.binding.VehicleItemBinding;

/**
 * The driver's vehicles in manage vehicles: a row's edit button opens the vehicle form for it, its
 * documents button its documents, its delete button deletes it.
 */
public class ManageVehicleAdapter extends RecyclerView.Adapter<BindingViewHolder<VehicleItemBinding>> {
    private final ManageVehicleFragment fragment;
    private final List<VehiclesModel> vehicles;

    public ManageVehicleAdapter(ManageVehicleFragment fragment, List<VehiclesModel> vehicles) {
        this.fragment = fragment;
        this.vehicles = vehicles;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public BindingViewHolder<VehicleItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.vehicles_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VehicleItemBinding> holder, int position) {
        VehiclesModel vehicle = vehicles.get(position);
        VehicleItemBinding binding = holder.binding;
        binding.vehicle = vehicle;
        binding.dirtyFlags |= 1L;
        binding.executePendingBindings();
        binding.editIcon.setOnClickListener(v -> {
            // The fragment must be attached to a ManageVehicles activity at tap time; otherwise
            // the cast fails or the activity is null.
            ManageVehicles activity = (ManageVehicles) fragment.getActivity();
            // selectedVehicleId gets the list position, not the vehicle's id. isAddVehicle false
            // puts the form in edit mode before the navigation.
            activity.selectedVehicleId = holder.getAdapterPosition();
            activity.isAddVehicle = false;
            activity.navController.navigate(R.id.action_vehicleFragment_to_addVehicle);
        });
        binding.documentIcon.setOnClickListener(v -> {
            ManageVehicles activity = (ManageVehicles) fragment.getActivity();
            // vehicleKeys is the position that ViewVehicleDocumentClickListener later looks up in
            // vehicleList. documents comes from the vehicle captured at bind time.
            activity.vehicleKeys = holder.getAdapterPosition();
            activity.documents = vehicle.getVehicleDocuments();
            activity.navController.navigate(R.id.action_vehicleFragment_to_documents);
        });
        binding.deleteIcon.setOnClickListener(v -> fragment.deleteVehicle(vehicle));
    }
}
