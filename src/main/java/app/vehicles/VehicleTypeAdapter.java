package app.vehicles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.VehicleTypes;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;

/**
 * Lists the catalog's vehicle types as check boxes. selectedTypes holds the checked ones; a type
 * counts as checked when one with its id is in that list.
 */
public class VehicleTypeAdapter extends RecyclerView.Adapter<VehicleTypeAdapter.CheckViewHolder> {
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
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckViewHolder((CheckBox) LayoutInflater.from(context).inflate(R.layout.check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {
        VehicleTypes type = vehicleTypes.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(type.getName());
        holder.checkBox.setChecked(indexInSelected(type) >= 0);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            int index = indexInSelected(type);
            if (checked && index < 0) {
                selectedTypes.add(type);
            } else if (!checked && index >= 0) {
                selectedTypes.remove(index);
            }
        });
    }

    /** A row of layout check_item: one check box. */
    public static final class CheckViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public CheckViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
