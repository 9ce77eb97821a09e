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

  /**
   * Adds one of the driver's payout methods, or updates the one with the same account number or
   * email: a bank account (payout_method bank_transfer) or a PayPal email with its address (paypal).
   */
  @GET("update_payout_details")
  Call<ResponseBody> UpdatePayoutDetails(@QueryMap HashMap<String, String> params);

  /**
   * The driver's referral code, the message that goes with an invitation, and the friends who
   * signed up with the code: pending_referrals still to complete their trips, completed_referrals
   * done or expired.
   */
  @GET("get_referral_details")
  Call<ResponseBody> getReferralDetails(@Query("token") String token);

  /** The currencies a driver may choose, each with its code and symbol, in currency_list. */
  @GET("currency_list")
  Call<ResponseBody> getCurrency(@Query("token") String token);

  /** Stores the driver's chosen currency. */
  @GET("update_user_currency")
  Call<ResponseBody> updateCurrency(@Query("currency_code") String currencyCode, @Query("token") String token);

  /**
   * Asked at the app's start: whether this version of the app must be updated first (force_update
   * "1"), and the ways to reach support, each entry's name and the link (web, tel: or mailto:) it
   * opens, in support.
   */
  @GET("check_version")
  Call<ResponseBody> checkVersion(@Query("version") String version, @Query("user_type") String userType,
      @Query("device_type") String deviceType);

  /** The driver has collected the ended trip's fare in cash: the trip is paid. */
  @GET("cash_collected")
  Call<ResponseBody> cashCollected(@Query("trip_id") String tripId, @Query("token") String token);

  /**
   * Takes a ride request offered to the driver; answers the trip: its riders (trip_id, rider_id,
   * name, pickup and drop, otp) and is_pool.
   */
  @GET("accept_request")
  Call<ResponseBody> acceptRequest(@Query("user_type") String userType,
      @Query("request_id") String requestId, @Query("status") String status,
      @Query("token") String token, @Query("timezone") String timezone);

  // The trip screen: each answers the trip as accept_request does, end_trip with the riders left.
  @GET("arrive_now")
  Call<ResponseBody> arriveNow(@Query("trip_id") String tripId, @Query("token") String token);

  @GET("begin_trip")
  Call<ResponseBody> beginTrip(@Query("trip_id") String tripId, @Query("begin_latitude") String latitude,
      @Query("begin_longitude") String longitude, @Query("token") String token);

  /**
   * Ends the trip after total_km kilometres, with the driver's extra fee and its reason, and the
   * multipart image of the trip's map; the server works out the fare.
   */
  @POST("end_trip")
  Call<ResponseBody> endTrip(@Query("trip_id") String tripId, @Query("end_latitude") String latitude,
      @Query("end_longitude") String longitude, @Query("total_km") String totalKm, @Query("token") String token,
      @Query("extra_fee") String extraFee, @Query("extra_fee_reason") String extraFeeReason, @Body RequestBody mapImage);

  /** The reasons a driver can give for cancelling a trip (cancel_reasons: id, reason). */
  @GET("cancel_reasons")
  Call<ResponseBody> getCancelReasons();

  /** Cancels the driver's trip before its end, for a reason and with the driver's comments. */
  @GET("cancel_trip")
  Call<ResponseBody> cancelTrip(@Query("user_type") String userType, @Query("cancel_reason_id") String reasonId,
      @Query("cancel_comments") String comments, @Query("trip_id") String tripId, @Query("token") String token);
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

  /**
   * The driver's payout methods (payout_list), by kind: each one's id, payout_method, value (the
   * account number or email), description and is_default, the primary one.
   */
  @GET("payout_details")
  Call<ResponseBody> getPayoutDetails(@Query("token") String token);

  /**
   * Makes the payout method payout_id the primary one (type "default") or removes it ("delete");
   * answers as getPayoutDetails does.
   */
  @GET("payout_changes")
  Call<ResponseBody> payoutChanges(@Query("token") String token, @Query("payout_id") String payoutId,
      @Query("type") String type);

  /** The countries a payout address may be in (country_list: country_name, country_code). */
  @GET("payout_country_list")
  Call<ResponseBody> getPayoutCountries(@Query("token") String token);

  /** What the driver owes the service (owe_amount) and the currency_symbol it is in. */
  @GET("owe_amount")
  Call<ResponseBody> getOweAmount(@Query("token") String token);

  /** Opens a payment of amount to the admin; answers the payment page to open (payment_url). */
  @GET("pay_to_admin")
  Call<ResponseBody> payToAdmin(@Query("token") String token, @Query("amount") String amount);

  /**
   * A page (from 1) of the driver's trips, newest first: status pending (not yet ended) or
   * completed, only those of one day (date, yyyy-MM-dd) where it is not null; total_pages, and the
   * trips in data, each with its riders (trip_id, status, date, fare, currency_symbol,
   * vehicle_name, distance, pickup and drop).
   */
  @GET("driver_trips")
  Call<ResponseBody> getDriverTrips(@Query("status") String status, @Query("page") int page,
      @Query("date") String date);

  /** One of the driver's trips, answered as in getDriverTrips. */
  @GET("trip_details")
  Call<ResponseBody> getTripDetails(@Query("trip_id") String tripId);

  /**
   * The driver's earnings week by week, newest first (statement): each week's label, earnings and
   * days with trips (created_at, day, daily_fare), and the currency_symbol.
   */
  @GET("weekly_trip_statement")
  Call<ResponseBody> getWeeklyStatement();

  /** Rates the rider of the driver's ended trip: 1 to 5 stars and a comment. */
  @GET("rider_rating")
  Call<ResponseBody> riderRating(@Query("trip_id") String tripId, @Query("rating") int rating,
      @Query("rating_comments") String comment);

  /** An ended trip's fare: its lines (invoice: key, value), total_fare and currency_symbol. */
  @GET("trip_invoice")
  Call<ResponseBody> getInvoice(@Query("trip_id") String tripId);
}
