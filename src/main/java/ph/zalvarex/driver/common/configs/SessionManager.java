package ph.zalvarex.driver.common.configs;

import android.content.SharedPreferences;

import ph.zalvarex.driver.common.network.AppController;

/** The signed-in driver's session and the app's settings, kept in SharedPreferences. */
public class SessionManager {
  public static final String PREFERENCES_NAME = "driver_session";

  public SharedPreferences sharedPreferences;

  public SessionManager() {
    AppController.getAppComponent().inject(this);
  }

  private String get(String key, String defaultValue) {
    return sharedPreferences.getString(key, defaultValue);
  }

  private void put(String key, String value) {
    sharedPreferences.edit().putString(key, value).apply();
  }

  public String getAccessToken() { return get("access_token", ""); }
  public void setAccessToken(String accessToken) { put("access_token", accessToken); }

  public String getDeviceId() { return get("device_id", ""); }
  public void setDeviceId(String deviceId) { put("device_id", deviceId); }

  /** 2 marks an Android device to the server. */
  public String getDeviceType() { return get("device_type", "2"); }
  public void setDeviceType(String deviceType) { put("device_type", deviceType); }

  /** The kind of user this app signs in. */
  public String getType() { return get("user_type", "driver"); }
  public void setType(String type) { put("user_type", type); }

  public String getCountryCode() { return get("country_code", ""); }
  public void setCountryCode(String countryCode) { put("country_code", countryCode); }

  public String getPhoneNumber() { return get("phone_number", ""); }
  public void setPhoneNumber(String phoneNumber) { put("phone_number", phoneNumber); }

  public void setPassword(String password) { put("password", password); }

  public String getLanguage() { return get("language", "English"); }
  public void setLanguage(String language) { put("language", language); }

  public String getLanguageCode() { return get("language_code", "en"); }
  public void setLanguageCode(String languageCode) { put("language_code", languageCode); }

  public String getUserId() { return get("user_id", ""); }
  public void setUserId(String userId) { put("user_id", userId); }

  public String getDriverStatus() { return get("driver_status", ""); }
  public void setDriverStatus(String driverStatus) { put("driver_status", driverStatus); }

  /** What the driver owes the service, and the amount at which they can't go online. */
  public String getOweAmount() { return get("owe_amount", "0"); }
  public void setOweAmount(String oweAmount) { put("owe_amount", oweAmount); }
  public String getPayoutLimit() { return get("payout_limit", "0"); }
  public void setPayoutLimit(String payoutLimit) { put("payout_limit", payoutLimit); }

  public String getFirstName() { return get("first_name", ""); }
  public void setFirstName(String firstName) { put("first_name", firstName); }
  public String getLastName() { return get("last_name", ""); }
  public void setLastName(String lastName) { put("last_name", lastName); }
  public String getProfileImage() { return get("profile_image", ""); }
  public void setProfileImage(String profileImage) { put("profile_image", profileImage); }

  /** Whether the driver's position goes to GeoFire while online. */
  public boolean isGeoFireUpdatedWhenOnline() { return sharedPreferences.getBoolean("geofire_online", false); }
  public void setGeoFireUpdatedWhenOnline(boolean updated) { sharedPreferences.edit().putBoolean("geofire_online", updated).apply(); }
  public void setBubbleClosedViaUser(boolean closed) { sharedPreferences.edit().putBoolean("bubble_closed_via_user", closed).apply(); }

  /** Forgets the signed-in driver; the device's id and the chosen language stay. */
  public void clearSession() {
    String deviceId = getDeviceId();
    String language = getLanguage();
    String languageCode = getLanguageCode();
    sharedPreferences.edit().clear().apply();
    setDeviceId(deviceId);
    setLanguage(language);
    setLanguageCode(languageCode);
  }

  public String getDialogShown() { return get("dialog_shown", ""); }
  public void setDialogShown(String dialogShown) { put("dialog_shown", dialogShown); }

  /** Whether the phone number screen is changing a signed-in driver's number. */
  public boolean getisEdit() { return sharedPreferences.getBoolean("is_edit", false); }

  public void clearTripID() { sharedPreferences.edit().remove("trip_id").apply(); }
  public void clearTripStatus() { sharedPreferences.edit().remove("trip_status").apply(); }
  public void setDriverAndRiderAbleToChat(boolean able) { sharedPreferences.edit().putBoolean("chat_enabled", able).apply(); }

  /** Trip state and the driver's last position, used by location tracking. */
  public boolean isTrip() { return sharedPreferences.getBoolean("is_trip", false); }
  public boolean isPool() { return sharedPreferences.getBoolean("is_pool", false); }
  public String getTripId() { return get("trip_id", null); }
  public void setTripId(String tripId) { put("trip_id", tripId); }
  public void setTrip(boolean trip) { sharedPreferences.edit().putBoolean("is_trip", trip).apply(); }
  public boolean getTrip() { return isTrip(); }
  public String getPoolIds() { return get("pool_ids", null); }
  /** Where the trip is: the status of its rider as the server answered it (e.g. Begin Trip). */
  public String getTripStatus() { return get("trip_status", ""); }
  public void setTripStatus(String tripStatus) { put("trip_status", tripStatus); }
  /** Kilometres driven on the trip: measured by the trip screen, and by the tracking service every second. */
  public float getTotalDistance() { return sharedPreferences.getFloat("total_distance", 0f); }
  public void setTotalDistance(float distance) { sharedPreferences.edit().putFloat("total_distance", distance).apply(); }
  public float getTotalDistanceEverySec() { return sharedPreferences.getFloat("total_distance_every_sec", 0f); }
  public void setTotalDistanceEverySec(float distance) { sharedPreferences.edit().putFloat("total_distance_every_sec", distance).apply(); }
  /** Kilometres driven while online. */
  public float getOnlineDistance() { return sharedPreferences.getFloat("online_distance", 0f); }
  public void setOnlineDistance(float distance) { sharedPreferences.edit().putFloat("online_distance", distance).apply(); }
  /** The rider the driver chats with, and the chat's messages as JSON. */
  public String getRiderName() { return get("rider_name", ""); }
  public void setRiderName(String riderName) { put("rider_name", riderName); }
  public String getRiderId() { return get("rider_id", ""); }
  public void setRiderId(String riderId) { put("rider_id", riderId); }
  public String getRiderRating() { return get("rider_rating", ""); }
  public void setRiderRating(String riderRating) { put("rider_rating", riderRating); }
  public String getRiderProfilePic() { return get("rider_profile_pic", ""); }
  public void setRiderProfilePic(String riderProfilePic) { put("rider_profile_pic", riderProfilePic); }
  public String getChatJson() { return get("chat_json", ""); }
  public void setChatJson(String chatJson) { put("chat_json", chatJson); }

  /** The key the map services are asked with. */
  public String getGoogleMapKey() { return get("google_map_key", ""); }

  /** The driver's last position; latitude and longitude are the same two values under other names. */
  public String getCurrentLatitude() { return get("current_latitude", ""); }
  public void setCurrentLatitude(String currentLatitude) { put("current_latitude", currentLatitude); }
  public String getCurrentLongitude() { return get("current_longitude", ""); }
  public void setCurrentLongitude(String currentLongitude) { put("current_longitude", currentLongitude); }
  public String getLatitude() { return getCurrentLatitude(); }
  public void setLatitude(String latitude) { setCurrentLatitude(latitude); }
  public String getLongitude() { return getCurrentLongitude(); }
  public void setLongitude(String longitude) { setCurrentLongitude(longitude); }

  // Sign-in
  /** The signed-in driver's cars, as JSON. */
  public String getCarType() { return get("car_type", ""); }
  public void setCarType(String carType) { put("car_type", carType); }

  public String getVehicle_id() { return get("vehicle_id", ""); }
  public void setVehicle_id(String vehicleId) { put("vehicle_id", vehicleId); }

  // Currency
  /** The currency the driver chose, as its code (PHP) and symbol. */
  public String getCurrencyCode() { return get("currency_code", ""); }
  public void setCurrencyCode(String currencyCode) { put("currency_code", currencyCode); }
  public String getCurrencySymbol() { return get("currency_symbol", ""); }
  public void setCurrencySymbol(String currencySymbol) { put("currency_symbol", currencySymbol); }

  // Support
  /** The ways to reach support, as JSON, from the server at the app's start. */
  public String getSupportList() { return get("support_list", "[]"); }
  public void setSupportList(String supportList) { put("support_list", supportList); }
  // Documents
  /** The document that the next upload is for, and for a vehicle's document the vehicle. */
  public String getDocumentId() { return get("document_id", ""); }
  public void setDocumentId(String documentId) { put("document_id", documentId); }
  public String getVehicleId() { return get("document_vehicle_id", ""); }
  public void setVehicleId(int vehicleId) { put("document_vehicle_id", String.valueOf(vehicleId)); }
}
