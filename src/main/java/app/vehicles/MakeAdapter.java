package app.vehicles;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wellania.MakeSelectionCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.Make;

/** Lists the catalog's makes to pick from; the make named currentMake is shown in bold. */
public class MakeAdapter extends RecyclerView.Adapter<PickerViewHolder> {
    public String currentMake = "";
    public List<Make> makes = new ArrayList<>();
    public MakeSelectionCallback listener;

    @Override
    public int getItemCount() {
        return makes.size();
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        String name = makes.get(position).getName();
        holder.text.setText(name);
        holder.text.setTypeface(null, name.equals(currentMake) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMakeSelected(holder.getAdapterPosition());
            }
        });
    }
}
