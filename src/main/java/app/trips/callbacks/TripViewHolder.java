/*
 * Holds one row view for a RecyclerView; label stays null until a caller assigns it.
 */
package app.trips.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TripViewHolder extends RecyclerView.ViewHolder {
  public TextView label;

  public TripViewHolder(View view) {
    super(view);
  }
}
