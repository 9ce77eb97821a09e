/*
 * One void inject overload for each class that receives fields. Each overload acts on an object
 * that already exists, the way SessionManager_MembersInjector and
 * AddFirebaseDatabase_MembersInjector set fields on the instance passed to them. Objects get the
 * component from AppController.getAppComponent() and pass themselves; SessionManager and
 * AddFirebaseDatabase do this first thing in their constructors. Java picks an overload from the
 * argument's static type at compile time, so inject(this) compiles only for a class that has its
 * own overload or a supertype's. Sqlite has no overload: it takes its Context through its
 * constructor.
 */
package ph.zalvarex.driver.common.dependencies.component;

import Vb.PaymentStatementAdapter;
import app.currency.CurrencyListAdapter;
import app.firebasechat.FirebaseChatHandler;
import app.firebasechat.FirebaseRecyclerAdapter;
import app.home.HomeFragment;
import app.home.HomeFragmentListener;
import app.language.LanguageAdapter;
import app.payment.PaymentMethodAdapter;
import app.paymentstatement.DailyEarnListAdapter;
import app.paymentstatement.DailyEarnPaginationAdapter;
import app.paymentstatement.DailyHoursPaginationAdapter;
import app.paymentstatement.PriceStatementAdapter;
import app.payoutcountry.PayoutCountryListAdapter;
import app.payouts.PayoutCountryListAdapter2;
import app.payouts.PayoutDetailsListAdapter;
import app.ratings.CommentsPaginationAdapter;
import app.ratings.CommentsRecycleAdapter;
import app.ratings.PriceRecycleAdapter;
import app.ratings.RiderFeedBack;
import app.tracking.DistanceTracker;
import app.tracking.LocationUploader;
import app.tracking.LocationTracker;
import app.tracking.TrackingScheduler;
import app.trips.request.RequestAcceptPresenter;
import app.vehicles.MakeAdapter;
import app.vehicles.ManageDocumentsAdapter;
import app.vehicles.ManageVehicleAdapter;
import app.vehicles.ModelAdapter;
import app.vehicles.VehicleTypeAdapter;
import app.vehicles.YearAdapter;
import app.wellania.WellaNiaCallback;
import app.wellania.WellaNiaPresenter;
import floatingwidget.LocationService;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.AddFirebaseDatabase;
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask;
import ph.zalvarex.driver.common.helper.CarTypeAdapter;
import ph.zalvarex.driver.common.helper.CommonDialog;
import ph.zalvarex.driver.common.helper.RunTimePermission;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.common.views.PaymentWebViewActivity;
import ph.zalvarex.driver.common.views.SupportActivityCommon;
import ph.zalvarex.driver.common.views.SupportAdapter;
import ph.zalvarex.driver.google.direction.GetDirectionData;
import ph.zalvarex.driver.google.locationmanager.TrackingService;
import ph.zalvarex.driver.home.MainActivity;
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity;
import ph.zalvarex.driver.home.firebaseChat.ActivityChat;
import ph.zalvarex.driver.home.fragments.EarningActivity;
import ph.zalvarex.driver.home.fragments.RatingActivity;
import ph.zalvarex.driver.home.fragments.Referral.ShowReferralOptionsActivity;
import ph.zalvarex.driver.home.fragments.payment.AddCardActivity;
import ph.zalvarex.driver.home.fragments.payment.AddPayment;
import ph.zalvarex.driver.home.fragments.payment.PayToAdminActivity;
import ph.zalvarex.driver.home.fragments.payment.PaymentActivity;
import ph.zalvarex.driver.home.fragments.payment.PaymentPage;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.DocumentDetails;
import ph.zalvarex.driver.home.managevehicles.ManageDriverDocumentFragment;
import ph.zalvarex.driver.home.managevehicles.ManageVehicleDocumentFragment;
import ph.zalvarex.driver.home.managevehicles.ManageVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.ManageVehicles;
import ph.zalvarex.driver.home.managevehicles.SettingActivity;
import ph.zalvarex.driver.home.managevehicles.ViewDriverDocumentFragment;
import ph.zalvarex.driver.home.managevehicles.ViewVehicleDocumentFragment;
import ph.zalvarex.driver.home.map.GpsService;
import ph.zalvarex.driver.home.map.drawpolyline.DownloadTask;
import ph.zalvarex.driver.home.paymentstatement.DailyEarningDetails;
import ph.zalvarex.driver.home.paymentstatement.PayStatementDetails;
import ph.zalvarex.driver.home.paymentstatement.PaymentStatementActivity;
import ph.zalvarex.driver.home.paymentstatement.TripEarningsDetail;
import ph.zalvarex.driver.home.payouts.BankDetailsActivity;
import ph.zalvarex.driver.home.payouts.PayoutAddressDetailsActivity;
import ph.zalvarex.driver.home.payouts.PayoutBankDetailsActivity;
import ph.zalvarex.driver.home.payouts.PayoutDetailsListActivity;
import ph.zalvarex.driver.home.payouts.PayoutEmailActivity;
import ph.zalvarex.driver.home.payouts.PayoutEmailListActivity;
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayPalEmailAdapter;
import ph.zalvarex.driver.home.profile.DriverProfile;
import ph.zalvarex.driver.home.profile.VehiclInformation;
import ph.zalvarex.driver.home.pushnotification.MyFirebaseMessagingService;
import ph.zalvarex.driver.home.service.FloatingWidgetService;
import ph.zalvarex.driver.home.service.ForeService;
import ph.zalvarex.driver.home.signinsignup.MobileActivity;
import ph.zalvarex.driver.home.signinsignup.Register;
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity;
import ph.zalvarex.driver.home.signinsignup.RegisterOTPActivity;
import ph.zalvarex.driver.home.signinsignup.ResetPassword;
import ph.zalvarex.driver.home.signinsignup.SigninActivity;
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity;
import ph.zalvarex.driver.home.splash.SplashActivity;
import ph.zalvarex.driver.trips.CancelYourTripActivity;
import ph.zalvarex.driver.trips.RequestAcceptActivity;
import ph.zalvarex.driver.trips.RequestReceiveActivity;
import ph.zalvarex.driver.trips.RiderContactActivity;
import ph.zalvarex.driver.trips.RiderProfilePage;
import ph.zalvarex.driver.trips.rating.Comments;
import ph.zalvarex.driver.trips.rating.PaymentAmountPage;
import ph.zalvarex.driver.trips.rating.Riderrating;
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsFragments;
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsPaginationAdapter;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsFragment;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsPaginationAdapter;
import ph.zalvarex.driver.trips.tripsdetails.TripDetails;
import ph.zalvarex.driver.trips.tripsdetails.YourTrips;

/** The app-wide graph: each screen, service and helper asks it to fill its fields. */
public interface AppComponent {
  /**
   * Returns nothing. The object handed in is the one that gets its fields set, so a caller passes
   * this, not a new instance.
   */
  void inject(ForeService foreService);

  void inject(FloatingWidgetService floatingWidgetService);

  void inject(UserChoice userChoice);

  /**
   * Inside CommonActivity's own code, inject(this) resolves to this overload even when the object
   * belongs to a subclass with an overload of its own, because the static type there is
   * CommonActivity.
   */
  void inject(CommonActivity commonActivity);

  void inject(MyFirebaseMessagingService myFirebaseMessagingService);

  void inject(ImageCompressAsyncTask imageCompressAsyncTask);

  /**
   * SessionManager's constructor calls this before anything else. Every get, put and boolean or
   * float accessor dereferences sharedPreferences, so any of them would throw NullPointerException
   * if the field were still null.
   */
  void inject(SessionManager sessionManager);

  void inject(AddPayment addPayment);

  void inject(PaymentPage paymentPage);

  void inject(AddCardActivity addCardActivity);

  void inject(PaymentActivity paymentActivity);

  void inject(PayToAdminActivity payToAdminActivity);

  void inject(PaymentWebViewActivity paymentWebViewActivity);

  /**
   * This LocationService is the floatingwidget class; GpsService and TrackingService further down
   * are separate types with separate overloads.
   */
  void inject(LocationService locationService);

  void inject(Register register);

  void inject(SigninSignupHomeActivity signinSignupHomeActivity);

  void inject(SigninActivity signinActivity);

  void inject(SplashActivity splashActivity);

  void inject(MobileActivity mobileActivity);

  void inject(RegisterOTPActivity registerOTPActivity);

  void inject(ResetPassword resetPassword);

  void inject(RegisterCarDetailsActivity registerCarDetailsActivity);

  void inject(DriverProfile driverProfile);

  void inject(ViewVehicleDocumentFragment viewVehicleDocumentFragment);

  void inject(WellaNiaPresenter wellaNiaPresenter);

  void inject(WellaNiaCallback wellaNiaCallback);

  void inject(VehiclInformation vehiclInformation);

  /**
   * AddVehicleFragment is the form that ModelSelectionCallback holds, so that a model row's click
   * can reach it.
   */
  void inject(AddVehicleFragment addVehicleFragment);

  void inject(VehicleTypeAdapter vehicleTypeAdapter);

  void inject(ManageVehicles manageVehicles);

  void inject(ManageVehicleFragment manageVehicleFragment);

  void inject(ManageVehicleDocumentFragment manageVehicleDocumentFragment);

  void inject(MakeAdapter makeAdapter);

  void inject(ModelAdapter modelAdapter);

  void inject(YearAdapter yearAdapter);

  void inject(ManageDocumentsAdapter manageDocumentsAdapter);

  void inject(DocumentDetails documentDetails);

  void inject(ManageVehicleAdapter manageVehicleAdapter);

  void inject(ManageDriverDocumentFragment manageDriverDocumentFragment);

  void inject(ViewDriverDocumentFragment viewDriverDocumentFragment);

  void inject(SettingActivity settingActivity);

  void inject(EarningActivity earningActivity);

  void inject(SupportActivityCommon supportActivityCommon);

  void inject(SupportAdapter supportAdapter);

  void inject(YourTrips yourTrips);

  void inject(TripDetails tripDetails);

  void inject(CancelYourTripActivity cancelYourTripActivity);

  void inject(PaymentStatementActivity paymentStatementActivity);

  /**
   * This PaymentStatementAdapter is imported from package Vb, not from app.paymentstatement where
   * the other statement adapters are; the import decides which type this overload accepts.
   */
  void inject(PaymentStatementAdapter paymentStatementAdapter);

  void inject(PayStatementDetails payStatementDetails);

  void inject(TripEarningsDetail tripEarningsDetail);

  void inject(DailyEarningDetails dailyEarningDetails);

  void inject(DailyEarnPaginationAdapter dailyEarnPaginationAdapter);

  void inject(DailyHoursPaginationAdapter dailyHoursPaginationAdapter);

  void inject(DailyEarnListAdapter dailyEarnListAdapter);

  void inject(CommonDialog commonDialog);

  void inject(RunTimePermission runTimePermission);

  void inject(RequestReceiveActivity requestReceiveActivity);

  void inject(RiderContactActivity riderContactActivity);

  /**
   * RequestAcceptActivity is also the Context that AddFirebaseDatabase.UpdatePolyLinePoints uses
   * to find the trip's node.
   */
  void inject(RequestAcceptActivity requestAcceptActivity);

  void inject(RequestCallback requestCallback);

  void inject(Riderrating riderrating);

  void inject(PaymentAmountPage paymentAmountPage);

  void inject(Comments comments);

  void inject(RiderFeedBack riderFeedBack);

  void inject(CommentsRecycleAdapter commentsRecycleAdapter);

  void inject(PriceRecycleAdapter priceRecycleAdapter);

  void inject(CommentsPaginationAdapter commentsPaginationAdapter);

  void inject(RatingActivity ratingActivity);

  void inject(RiderProfilePage riderProfilePage);

  void inject(PendingTripsFragment pendingTripsFragment);

  void inject(CompletedTripsFragments completedTripsFragments);

  void inject(PendingTripsPaginationAdapter pendingTripsPaginationAdapter);

  void inject(CompletedTripsPaginationAdapter completedTripsPaginationAdapter);

  /**
   * CommonMethods is also a field that AddFirebaseDatabase receives through injectCommonMethods;
   * this overload fills the CommonMethods object's own fields.
   */
  void inject(CommonMethods commonMethods);

  /**
   * DistanceTracker, LocationTracker, TrackingScheduler and LocationUploader all come from
   * app.tracking, and each has its own overload.
   */
  void inject(DistanceTracker distanceTracker);

  void inject(LocationTracker locationTracker);

  void inject(TrackingScheduler trackingScheduler);

  /**
   * FirebaseChatHandler and FirebaseRecyclerAdapter come from app.firebasechat; the chat screen,
   * ActivityChat, has a separate overload below.
   */
  void inject(FirebaseChatHandler firebaseChatHandler);

  void inject(FirebaseRecyclerAdapter firebaseRecyclerAdapter);

  void inject(GpsService gpsService);

  void inject(LocationUploader locationUploader);

  void inject(GetDirectionData getDirectionData);

  void inject(DownloadTask downloadTask);

  void inject(ActivityChat activityChat);

  void inject(FacebookAccountKitActivity facebookAccountKitActivity);

  void inject(RequestAcceptPresenter requestAcceptPresenter);

  /**
   * TrackingService is from google.locationmanager, a distinct type from
   * floatingwidget.LocationService and home.map.GpsService.
   */
  void inject(TrackingService trackingService);

  /**
   * AddFirebaseDatabase's constructor calls this. It supplies sessionManager, whose trip id and
   * user id tripNode and removeDriverFromGeofire read, so those methods depend on this running
   * first.
   */
  void inject(AddFirebaseDatabase addFirebaseDatabase);

  void inject(CarTypeAdapter carTypeAdapter);

  void inject(PaymentMethodAdapter paymentMethodAdapter);

  void inject(LanguageAdapter languageAdapter);

  void inject(CurrencyListAdapter currencyListAdapter);

  /**
   * PayoutCountryListAdapter (app.payoutcountry) and PayoutCountryListAdapter2 (app.payouts) are
   * distinct types, so each needs its own overload for inject(this) to compile.
   */
  void inject(PayoutCountryListAdapter payoutCountryListAdapter);

  void inject(PayoutCountryListAdapter2 payoutCountryListAdapter2);

  void inject(BankDetailsActivity bankDetailsActivity);

  void inject(PayoutEmailActivity payoutEmailActivity);

  void inject(PayoutEmailListActivity payoutEmailListActivity);

  void inject(PayPalEmailAdapter payPalEmailAdapter);

  void inject(PayoutAddressDetailsActivity payoutAddressDetailsActivity);

  void inject(PayoutBankDetailsActivity payoutBankDetailsActivity);

  void inject(PayoutDetailsListActivity payoutDetailsListActivity);

  void inject(PayoutDetailsListAdapter payoutDetailsListAdapter);

  /**
   * HomeFragment and HomeFragmentListener are separate types, and each has an overload of its own.
   */
  void inject(HomeFragment homeFragment);

  /**
   * MainActivity is the activity that mainTask, OnlineCoroutine and PermissionSettingsCoroutine
   * work on.
   */
  void inject(MainActivity mainActivity);

  void inject(HomeFragmentListener homeFragmentListener);

  void inject(ShowReferralOptionsActivity showReferralOptionsActivity);

  /**
   * A new class that calls inject(this) needs an overload here, or one for a supertype, before
   * that call compiles.
   */
  void inject(PriceStatementAdapter priceStatementAdapter);
}
