package ph.zalvarex.driver.home.map;

/** A driver's position as published to the realtime database, in decimal-degree strings. */
public class DriverLocation {
  public String lat;
  public String lng;

  public DriverLocation(String lat, String lng) {
    this.lat = lat;
    this.lng = lng;
  }
}
