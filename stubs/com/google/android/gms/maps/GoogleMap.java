// Stand-in for the Google Maps SDK's GoogleMap: keeps where its camera is and the markers added.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
  private CameraPosition cameraPosition = new CameraPosition(null, 0);

  GoogleMap() {
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.position;
  }

  public Marker addMarker(MarkerOptions options) {
    return new Marker(options.getPosition());
  }
}
