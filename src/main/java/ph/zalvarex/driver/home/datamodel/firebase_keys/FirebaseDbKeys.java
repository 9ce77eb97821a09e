package ph.zalvarex.driver.home.datamodel.firebase_keys;

/** Node names in the realtime database. */
public final class FirebaseDbKeys {
  private FirebaseDbKeys() {
  }

  public static final String LIVE_TRACKING_NODE = "live_tracking";
  public static final String GEOFIRE = "geofire";
  /** The route the driver takes on each trip, as an encoded polyline, for the rider to see. */
  public static final String TRIP_POLYLINE_NODE = "trip_polyline";
  /** Each trip's chat between the driver and the rider, a child for each message. */
  public static final String CHAT_NODE = "chat";
}
