/*
 * Shows the models in data binding rows and ticks the one whose name equals currentModel. Each
 * click goes to VehicleSelectionClickListener as kind 2, with this adapter, the model and the row;
 * the make list uses kind 1.
 */
package app.vehicles;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wellania.VehicleSelectionClickListener;
import listeners.ModelSelectionCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.Model;
import ui.binding.TickItemBinding;

/** Lists one make's models to pick from; the model named currentModel has a tick. */
public class ModelAdapter extends RecyclerView.Adapter<BindingViewHolder<TickItemBinding>> {
    public String currentModel = "";
    public List<Model> models = new ArrayList<>();
    public ModelSelectionCallback listener;

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public BindingViewHolder<TickItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.model_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<TickItemBinding> holder, int position) {
        Model model = models.get(position);
        TickItemBinding binding = holder.binding;
        binding.model = model;
        // The model is set on the field, so the first dirty bit is raised for
        // executePendingBindings to apply it at once.
        binding.dirtyFlags |= 1L;
        binding.executePendingBindings();
        // INVISIBLE keeps the tick's space in the row.
        binding.image.setVisibility(model.getName().equals(currentModel) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new VehicleSelectionClickListener(this, model, holder, 2));
    }
}
