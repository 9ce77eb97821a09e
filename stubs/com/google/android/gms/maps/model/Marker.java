// Stand-in for the Google Maps SDK's Marker: a marker on the map and where it is.
package com.google.android.gms.maps.model;

public final class Marker {
  private LatLng position;

  public Marker(LatLng position) {
    this.position = position;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng latLng) {
    position = latLng;
  }
}
