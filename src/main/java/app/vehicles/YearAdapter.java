/*
 * Shows each year as text in a row and ticks the one matching currentYear. A tap passes the year
 * as a string to listener, whose onYearSelected puts it in the form and closes the picker.
 */
package app.vehicles;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wellania.MakeSelectionCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.YearItemBinding;

/** Lists model years to pick from; currentYear has a tick. */
public class YearAdapter extends RecyclerView.Adapter<BindingViewHolder<YearItemBinding>> {
    public ApiService apiService;
    public String currentYear = "";
    public List<Integer> years = new ArrayList<>();
    public MakeSelectionCallback listener;

    @Override
    public int getItemCount() {
        return years.size();
    }

    @Override
    public BindingViewHolder<YearItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.year_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<YearItemBinding> holder, int position) {
        // Years are turned to strings so they can be compared with currentYear; 2019 becomes
        // "2019".
        String year = String.valueOf(years.get(position));
        holder.binding.yearText.setText(year);
        holder.binding.iconView.setVisibility(year.equals(currentYear) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onYearSelected(year);
            }
        });
    }
}
