package ph.zalvarex.driver.home.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The driver API. Every call answers JSON with status_code ("1" on success) and status_message. */
public interface ApiService {

  /** Signs a driver in by phone number, country code and password. */
  @GET("login")
  Call<ResponseBody> login(@Query("mobile_number") String mobileNumber,
      @Query("user_type") String userType, @Query("country_code") String countryCode,
      @Query("password") String password, @Query("device_id") String deviceId,
      @Query("device_type") String deviceType, @Query("language") String language);

  /**
   * Checks a phone number before its code is sent: status_code "1" when no driver has it, "2"
   * when a driver is registered with it. The answer carries the code sent to the number in otp.
   */
  @GET("numbervalidation")
  Call<ResponseBody> numberValidation(@Query("user_type") String userType,
      @Query("mobile_number") String mobileNumber, @Query("country_code") String countryCode,
      @Query("send_otp") String sendOtp, @Query("language") String language);

  /** Registers a new driver; answers as login does. */
  @GET("register")
  Call<ResponseBody> registerOtp(@Query("user_type") String userType,
      @Query("first_name") String firstName, @Query("last_name") String lastName,
      @Query("mobile_number") String mobileNumber, @Query("password") String password,
      @Query("email_id") String emailId, @Query("city") String city,
      @Query("country_code") String countryCode, @Query("device_id") String deviceId,
      @Query("device_type") String deviceType, @Query("language") String language,
      @Query("referral_code") String referralCode, @Query("auth_type") String authType,
      @Query("auth_id") String authId, @Query("gender") String gender);

  /** Sets a registered driver's new password. */
  @GET("forgotpassword")
  Call<ResponseBody> forgotpassword(@Query("mobile_number") String mobileNumber,
      @Query("user_type") String userType, @Query("country_code") String countryCode,
      @Query("password") String password, @Query("device_type") String deviceType,
      @Query("device_id") String deviceId, @Query("language") String language);

  /**
   * Adds a vehicle, or updates the one with vehicle_id when that is not empty. vehicle_type and
   * request_options are comma-separated ids. Answers the driver's whole vehicle list.
   */
  @GET("add_update_vehicle")
  Call<ResponseBody> addUpdateVehicle(@Query("vehicle_id") String vehicleId,
      @Query("make_id") int makeId, @Query("model_id") int modelId, @Query("year") String year,
      @Query("license_number") String licenseNumber, @Query("vehicle_color") String vehicleColor,
      @Query("vehicle_name") String vehicleName, @Query("vehicle_type") String vehicleTypes,
      @Query("request_options") String requestOptions);

  /** Saves the driver's bank account as the payout method. */
  @GET("update_payout_details")
  Call<ResponseBody> UpdatePayoutDetails(@QueryMap HashMap<String, String> params);

  /** The driver's status as the server holds it (Online or Offline), owe amount and payout limit. */
  @GET("check_status")
  Call<ResponseBody> updateCheckStatus(@QueryMap HashMap<String, String> params);

  /** The driver's name, number and photo. */
  @GET("get_driver_profile")
  Call<ResponseBody> getDriverProfile(@Query("token") String token);

  /** Stores the device that push messages go to. */
  @GET("update_device")
  Call<ResponseBody> updateDevice(@QueryMap HashMap<String, String> params);

  /** Puts the driver Online or Offline (status). */
  @GET("update_driver_status")
  Call<ResponseBody> updateDriverStatus(@QueryMap HashMap<String, String> params);

  /** Ends the access token. */
  @GET("logout")
  Call<ResponseBody> logout(@Query("user_type") String userType, @Query("token") String token);

  /** Deletes the driver's account. */
  @GET("delete_account")
  Call<ResponseBody> deleteAccount(@Query("token") String token);
}
