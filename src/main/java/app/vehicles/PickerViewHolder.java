package app.vehicles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of a vehicle picker list (layout picker_item): a single text. */
public final class PickerViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public PickerViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView;
    }
}
