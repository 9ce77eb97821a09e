package vehicleviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.vehicles.VehicleTypeAdapter.CheckViewHolder;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.FeaturesInCarModel;

/**
 * Lists the request options a vehicle can offer as check boxes. Checking one marks the option
 * selected and adds its id to the fragment's selectedFeatures; unchecking undoes both. With
 * clearSelection the form starts with no option in selectedFeatures.
 */
public class FeaturesAdapter extends RecyclerView.Adapter<CheckViewHolder> {
    public final List<FeaturesInCarModel> features;
    public final AddVehicleFragment fragment;

    public FeaturesAdapter(boolean clearSelection, List<FeaturesInCarModel> features, AddVehicleFragment fragment) {
        this.features = features;
        this.fragment = fragment;
        if (clearSelection) {
            fragment.getSelectedFeatures().clear();
        }
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckViewHolder((CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {
        FeaturesInCarModel feature = features.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(feature.getName());
        holder.checkBox.setChecked(feature.getIsSelected());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            feature.setIsSelected(checked);
            if (checked) {
                fragment.getSelectedFeatures().add(feature.getId());
            } else {
                fragment.getSelectedFeatures().remove(feature.getId());
            }
        });
    }
}
