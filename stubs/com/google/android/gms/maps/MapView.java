// Stand-in for the Google Maps SDK's MapView: a plain view with no tiles, whose map keeps its camera
// and markers for a run to read.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final GoogleMap map = new GoogleMap();

  public MapView(Context context) {
    super(context);
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    callback.onMapReady(map);
  }
}
