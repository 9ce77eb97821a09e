package app.vehicles;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wellania.MakeSelectionCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Lists model years to pick from; currentYear is shown in bold. */
public class YearAdapter extends RecyclerView.Adapter<PickerViewHolder> {
    public ApiService apiService;
    public String currentYear = "";
    public List<Integer> years = new ArrayList<>();
    public MakeSelectionCallback listener;

    @Override
    public int getItemCount() {
        return years.size();
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        String year = String.valueOf(years.get(position));
        holder.text.setText(year);
        holder.text.setTypeface(null, year.equals(currentYear) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onYearSelected(year);
            }
        });
    }
}
