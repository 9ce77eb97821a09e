// Stand-in for the Google Maps SDK's MarkerOptions: where a marker is to go.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;

  public MarkerOptions position(LatLng latLng) {
    position = latLng;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }
}
