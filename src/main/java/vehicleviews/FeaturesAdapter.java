package vehicleviews;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.vehicles.BindingViewHolder;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.FeaturesInCarModel;
import ui.binding.FeatureCheckBinding;

/**
 * Lists the request options a vehicle can offer, each with a check box. Checking one marks the
 * option selected and adds its id to the fragment's selectedFeatures; unchecking undoes both. With
 * clearSelection the form starts with no option in selectedFeatures.
 */
public class FeaturesAdapter extends RecyclerView.Adapter<BindingViewHolder<FeatureCheckBinding>> {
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
    public BindingViewHolder<FeatureCheckBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.update_filters, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<FeatureCheckBinding> holder, int position) {
        FeaturesInCarModel feature = features.get(position);
        FeatureCheckBinding binding = holder.binding;
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.model = feature;
        binding.dirtyFlags |= 1L;
        binding.executePendingBindings();
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            feature.setIsSelected(checked);
            if (checked) {
                fragment.getSelectedFeatures().add(feature.getId());
            } else {
                fragment.getSelectedFeatures().remove(feature.getId());
            }
        });
    }
}
