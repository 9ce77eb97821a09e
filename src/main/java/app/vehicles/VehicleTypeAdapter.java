/*
 * Binds each vehicle type into a row with a check box and keeps selectedTypes, the list handed in
 * by the creator, in step with the boxes. Matching is by id, not by object, so a selected type
 * loaded separately still checks its row.
 */
package app.vehicles;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.VehicleTypes;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;
import ui.binding.VehicleTypeItemBinding;

/**
 * Lists the catalog's vehicle types, each with a check box. selectedTypes holds the checked ones;
 * a type counts as checked when one with its id is in that list.
 */
public class VehicleTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<VehicleTypeItemBinding>> {
    public final Context context;
    public final ArrayList<VehicleTypes> selectedTypes;
    public final List<VehicleTypes> vehicleTypes;
    public final AddVehicleFragment fragment;

    public VehicleTypeAdapter(Context context, ArrayList<VehicleTypes> selectedTypes, List<VehicleTypes> vehicleTypes, AddVehicleFragment fragment) {
        this.context = context;
        this.selectedTypes = selectedTypes;
        this.vehicleTypes = vehicleTypes;
        this.fragment = fragment;
    }

    /**
     * A linear search by id that returns the first matching index, or -1 when none matches. For
     * example, ids [2, 5] and a type with id 5 give 1.
     */
    private int indexInSelected(VehicleTypes type) {
        for (int i = 0; i < selectedTypes.size(); i++) {
            if (selectedTypes.get(i).getId() == type.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return vehicleTypes.size();
    }

    @Override
    public BindingViewHolder<VehicleTypeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.vehicle_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VehicleTypeItemBinding> holder, int position) {
        VehicleTypes type = vehicleTypes.get(position);
        VehicleTypeItemBinding binding = holder.binding;
        binding.vehicleType = type;
        binding.dirtyFlags |= 1L;
        binding.executePendingBindings();
        // The listener is cleared first because a recycled row still holds the listener of its
        // previous type. setChecked would fire it and add or remove that other type.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(indexInSelected(type) >= 0);
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            int index = indexInSelected(type);
            // Both the box state and the current index are checked, so a repeated event neither
            // adds a duplicate nor removes a type that is absent.
            if (checked && index < 0) {
                selectedTypes.add(type);
            } else if (!checked && index >= 0) {
                selectedTypes.remove(index);
            }
        });
    }
}
