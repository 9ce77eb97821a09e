package app.vehicles;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.ModelSelectionCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.Model;

/** Lists one make's models to pick from; the model named currentModel is shown in bold. */
public class ModelAdapter extends RecyclerView.Adapter<PickerViewHolder> {
    public String currentModel = "";
    public List<Model> models = new ArrayList<>();
    public ModelSelectionCallback listener;

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        Model model = models.get(position);
        holder.text.setText(model.getName());
        holder.text.setTypeface(null, model.getName().equals(currentModel) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModelSelected(model);
            }
        });
    }
}
