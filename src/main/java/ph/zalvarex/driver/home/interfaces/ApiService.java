package ph.zalvarex.driver.home.interfaces;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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
   * request_options are comma-separated ids. Answers as vehicleDetails does, with the driver's
   * status after it (driver_status).
   */
  @GET("add_update_vehicle")
  Call<ResponseBody> addUpdateVehicle(@Query("vehicle_id") String vehicleId,
      @Query("make_id") int makeId, @Query("model_id") int modelId, @Query("year") String year,
      @Query("license_number") String licenseNumber, @Query("vehicle_color") String vehicleColor,
      @Query("vehicle_name") String vehicleName, @Query("vehicle_type") String vehicleTypes,
      @Query("request_options") String requestOptions);

  /**
   * The vehicle catalogue (make with its models, vehicle_types, request_options and the first
   * model year) and the signed-in driver's vehicles (vehicle).
   */
  @GET("vehicle_details")
  Call<ResponseBody> vehicleDetails();

  /** Deletes one of the driver's vehicles; answers as vehicleDetails does. */
  @GET("delete_vehicle")
  Call<ResponseBody> deleteVehicle(@Query("vehicle_id") String vehicleId);

  /** The reasons a driver can give for a toll on a trip. */
  @GET("toll_reasons")
  Call<ResponseBody> getToll_reasons(@Query("token") String token);

  /** Saves the driver's bank account as the payout method. */
  @GET("update_payout_details")
  Call<ResponseBody> UpdatePayoutDetails(@QueryMap HashMap<String, String> params);

  /**
   * The documents that the signed-in driver must give (driver_documents: document_id,
   * document_name, expiry_required, and what was uploaded: document_url, expired_date, status),
   * with the driver's status (driver_status).
   */
  @GET("driver_documents")
  Call<ResponseBody> driverDocuments();

  /**
   * Uploads a document: a multipart body with the image (document), document_id, expired_date
   * and, for a vehicle's document, vehicle_id. Answers the documents again (driver_documents, or
   * the vehicle's vehicle_documents) with the driver's status after it.
   */
  @POST("upload_document")
  Call<ResponseBody> uploadDocument(@Body RequestBody body);
}
