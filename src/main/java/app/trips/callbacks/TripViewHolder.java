package app.trips.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.f0_2;

public final class TripViewHolder extends f0_2 {
  /**
   * Not set by the constructor; it stays null until the caller assigns it.
   */
  public TextView label;

  public TripViewHolder(View view) {
    super(view);
  }
}
