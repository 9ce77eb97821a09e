/*
 * Shows each make in a data binding row and ticks the one whose name equals currentMake. Clicks go
 * to VehicleSelectionClickListener as kind 1, with this adapter, the make and the row. The public
 * fields are read at bind time.
 */
package app.vehicles;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wellania.MakeSelectionCallback;
import app.wellania.VehicleSelectionClickListener;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.Make;
import ui.binding.MakeItemBindingImpl;

/** Lists the catalog's makes to pick from; the make named currentMake has a tick. */
public class MakeAdapter extends RecyclerView.Adapter<BindingViewHolder<MakeItemBindingImpl>> {
    public String currentMake = "";
    public List<Make> makes = new ArrayList<>();
    public MakeSelectionCallback listener;

    @Override
    public int getItemCount() {
        return makes.size();
    }

    @Override
    public BindingViewHolder<MakeItemBindingImpl> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.make_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<MakeItemBindingImpl> holder, int position) {
        Make make = makes.get(position);
        MakeItemBindingImpl binding = holder.binding;
        binding.make = make;
        // The make is put on the field directly, so its dirty bit is raised by hand, and
        // executePendingBindings applies it now, before the tick is set.
        binding.mDirtyFlags |= 1L;
        binding.executePendingBindings();
        // INVISIBLE rather than GONE keeps the tick's space, so rows line up whether ticked or
        // not.
        binding.logoImage.setVisibility(make.getName().equals(currentMake) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new VehicleSelectionClickListener(this, make, holder, 1));
    }
}
