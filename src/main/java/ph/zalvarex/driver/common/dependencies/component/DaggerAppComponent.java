/*
 * Assembles the app's object graph: a Builder collects three modules, build() checks them and
 * creates AppComponentImpl, and its initialize step wraps fifteen factories with
 * ScopedProvider.scoped. Providers are passed into other factories rather than values, so the
 * network chain runs from the context, logging interceptor and session manager providers to an
 * OkHttp client, then with Gson to Retrofit, then to ApiService. Most public inject overrides hand
 * their argument to a private helper that reads the shared providers and writes the results into
 * the target, either by direct field assignment or through a static MembersInjector helper. Every
 * provider field is assigned in the constructor, before any inject call can reach it.
 */
package ph.zalvarex.driver.common.dependencies.component;

import app.tracking.DistanceTracker;
import app.tracking.LocationUploader;
import app.tracking.LocationTracker;
import app.tracking.TrackingScheduler;

import app.firebasechat.FirebaseChatHandler;
import app.firebasechat.FirebaseRecyclerAdapter;

import app.payment.PaymentMethodAdapter;

import app.wellania.WellaNiaCallback;
import app.wellania.WellaNiaPresenter;

import floatingwidget.LocationService;

import app.vehicles.MakeAdapter;
import app.vehicles.ManageDocumentsAdapter;
import app.vehicles.ManageVehicleAdapter;
import app.vehicles.ModelAdapter;
import app.vehicles.VehicleTypeAdapter;
import app.vehicles.YearAdapter;

import app.paymentstatement.DailyEarnListAdapter;
import app.paymentstatement.DailyEarnPaginationAdapter;
import app.paymentstatement.DailyHoursPaginationAdapter;
import Vb.PaymentStatementAdapter;
import app.paymentstatement.PriceStatementAdapter;

import app.home.HomeFragment;
import app.home.HomeFragmentListener;

import app.ratings.CommentsPaginationAdapter;
import app.ratings.CommentsRecycleAdapter;
import app.ratings.PriceRecycleAdapter;
import app.ratings.RiderFeedBack;

import app.currency.CurrencyListAdapter;

import app.language.LanguageAdapter;

import app.payoutcountry.PayoutCountryListAdapter;

import app.payouts.PayoutCountryListAdapter2;
import app.payouts.PayoutDetailsListAdapter;

import app.trips.request.RequestAcceptPresenter;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import dagger.internal.Preconditions;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.configs.SessionManager_MembersInjector;
import ph.zalvarex.driver.common.database.AddFirebaseDatabase;
import ph.zalvarex.driver.common.database.AddFirebaseDatabase_MembersInjector;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesContextFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesCustomDialog$app_releaseFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesJsonResponseFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesRunTimePermissionFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesSessionManagerFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesSharedPreferencesFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesSqlite$app_releaseFactory;
import ph.zalvarex.driver.common.dependencies.module.AppContainerModule_ProvidesUserChoice$app_releaseFactory;
import ph.zalvarex.driver.common.dependencies.module.ApplicationModule;
import ph.zalvarex.driver.common.dependencies.module.ApplicationModule_ApplicationFactory;
import ph.zalvarex.driver.common.dependencies.module.ApplicationModule_ProvidesCommonMethodsFactory;
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask;
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask_MembersInjector;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule_ProvidesApiServiceFactory;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule_ProvidesGsonFactory;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule_ProvidesHttpLoggingInterceptorFactory;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule_ProvidesOkHttpClientFactory;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule_ProvidesRetrofitServiceFactory;
import ph.zalvarex.driver.common.helper.CarTypeAdapter;
import ph.zalvarex.driver.common.helper.CarTypeAdapter_MembersInjector;
import ph.zalvarex.driver.common.helper.CommonDialog;
import ph.zalvarex.driver.common.helper.CommonDialog_MembersInjector;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.helper.RunTimePermission;
import ph.zalvarex.driver.common.helper.RunTimePermission_MembersInjector;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.CommonMethods_MembersInjector;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.util.RequestCallback_MembersInjector;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;
import ph.zalvarex.driver.common.util.userchoice.UserChoice_MembersInjector;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.common.views.CommonActivity_MembersInjector;
import ph.zalvarex.driver.common.views.PaymentWebViewActivity;
import ph.zalvarex.driver.common.views.PaymentWebViewActivity_MembersInjector;
import ph.zalvarex.driver.common.views.SupportActivityCommon;
import ph.zalvarex.driver.common.views.SupportActivityCommon_MembersInjector;
import ph.zalvarex.driver.common.views.SupportAdapter;
import ph.zalvarex.driver.common.views.SupportAdapter_MembersInjector;
import ph.zalvarex.driver.google.direction.GetDirectionData;
import ph.zalvarex.driver.google.direction.GetDirectionData_MembersInjector;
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
import ph.zalvarex.driver.home.interfaces.ApiService;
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
import ph.zalvarex.driver.home.map.GpsService_MembersInjector;
import ph.zalvarex.driver.home.map.drawpolyline.DownloadTask;
import ph.zalvarex.driver.home.map.drawpolyline.DownloadTask_MembersInjector;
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
import ph.zalvarex.driver.home.payouts.payout_model_classed.PayPalEmailAdapter_MembersInjector;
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
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsFragments_MembersInjector;
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsPaginationAdapter;
import ph.zalvarex.driver.trips.tripsdetails.CompletedTripsPaginationAdapter_MembersInjector;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsFragment;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsFragment_MembersInjector;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsPaginationAdapter;
import ph.zalvarex.driver.trips.tripsdetails.PendingTripsPaginationAdapter_MembersInjector;
import ph.zalvarex.driver.trips.tripsdetails.TripDetails;
import ph.zalvarex.driver.trips.tripsdetails.TripDetails_MembersInjector;
import ph.zalvarex.driver.trips.tripsdetails.YourTrips;
import ph.zalvarex.driver.trips.tripsdetails.YourTrips_MembersInjector;

import di.provider.ScopedProvider;
import di.provider.Provider;

/**
 * The provider fields are raw Provider types and get() results are cast, which would otherwise
 * raise unchecked and rawtypes warnings. The casts are still checked at run time, so a factory
 * whose value does not match the cast type makes the inject call throw ClassCastException.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // No instances of the outer class exist; builder() is the only entry point.
  private DaggerAppComponent() {}

  // Each call returns a fresh Builder with no modules set, so two builds produce two independent
  // AppComponentImpl graphs, each with its own set of provider wrappers.
  public static Builder builder() {
    return new Builder();
  }

  // Holds module references until build(). Setters may be called in any order and more than once;
  // the last value passed to a setter wins.
  public static final class Builder {
    /**
     * Optional: left null, build() fills it with a no-arg AppContainerModule.
     */
    private AppContainerModule appContainerModule;

    /**
     * Required: build() rejects a builder where this was never set.
     */
    private ApplicationModule applicationModule;

    /**
     * Required as well, and checked before applicationModule in build().
     */
    private NetworkModule networkModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException at the call itself, so a null module
     * fails here rather than later inside build(). Returns this so the setters can be chained.
     */
    public Builder appContainerModule(AppContainerModule appContainerModule) {
      this.appContainerModule = Objects.requireNonNull(appContainerModule);
      return this;
    }

    /**
     * Same null check and chaining as the other setters; without this call, build() fails its
     * precondition for ApplicationModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Objects.requireNonNull(applicationModule);
      return this;
    }

    /**
     * Same null check and chaining; an unset networkModule is the first thing build() reports.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    /**
     * Only appContainerModule falls back to a fresh no-arg instance. networkModule and
     * applicationModule get no default and go through the Preconditions check before the component is
     * built.
     */
    public AppComponent build() {
      // Preconditions.checkBuilderRequirement throws IllegalStateException when the value is null.
      // Because this check runs first, a builder missing both required modules reports
      // NetworkModule, not ApplicationModule.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Reached only once networkModule is known to be set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default is stored back into the builder field, so calling build() twice on the same
      // builder hands both components the same AppContainerModule instance.
      if (appContainerModule == null) {
        this.appContainerModule = new AppContainerModule();
      }
      // Argument order is network, application, container, matching the constructor parameters;
      // swapping them would not compile because the three types differ.
      return new AppComponentImpl(networkModule, applicationModule, appContainerModule);
    }
  }

  // Values that are requested but not stored still go through their scoped providers.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Built from the container module alone. It is the most widely read provider below and is also
     * an input to the OkHttp client factory at the start of the network chain.
     */
    Provider providesSessionManagerProvider;

    /**
     * Built from the application module alone. Nearly every helper below reads it, either storing
     * the result or only requesting it.
     */
    Provider providesCommonMethodsProvider;

    /**
     * No helper reads this provider directly; it exists as an input to the context and shared
     * preferences providers.
     */
    Provider applicationProvider;

    /**
     * Combines the container module with applicationProvider. It is read by the RequestCallback
     * and RunTimePermission helpers and is passed into the OkHttp client factory.
     */
    Provider providesContextProvider;

    /**
     * Only an input to the OkHttp client factory; no helper reads it.
     */
    Provider providesHttpLoggingInterceptorProvider;

    /**
     * Only an input to the Retrofit factory; no helper reads it.
     */
    Provider providesOkHttpClientProvider;

    /**
     * Read directly by many helpers and also an input to the Retrofit factory, so the Gson used
     * for network calls and the one injected into screens come from the same provider.
     */
    Provider providesGsonProvider;

    /**
     * Only an input to the ApiService factory; no helper reads it.
     */
    Provider providesRetrofitServiceProvider;

    /**
     * Top of the network chain. Its factory receives only the Retrofit provider, which in turn
     * holds the OkHttp, context, interceptor, session manager and Gson providers.
     */
    Provider providesApiServiceProvider;

    /**
     * The dollar sign is part of the identifier and must stay as written. Of the helpers that read
     * it, only the eight that use MembersInjector helpers store the result.
     */
    Provider providesCustomDialog$app_releaseProvider;

    /**
     * Stored by four helpers: PayoutAddressDetailsActivity, PayoutBankDetailsActivity,
     * SettingActivity and SigninSignupHomeActivity.
     */
    Provider providesUserChoice$app_releaseProvider;

    /**
     * Read in exactly one place, injectSessionManager, which passes the value to a SessionManager
     * supplied by the caller.
     */
    Provider providesSharedPreferencesProvider;

    /**
     * Stored either as a sqlite field or through an injectDbHelper static helper, depending on the
     * target class.
     */
    Provider providesSqlite$app_releaseProvider;

    /**
     * Read only by injectRequestCallback.
     */
    Provider providesJsonResponseProvider;

    /**
     * Read in one place, injectDriverProfile.
     */
    Provider providesRunTimePermissionProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Public, so callers may skip the Builder; doing so also skips its null checks and the default
     * container module.
     */
    public AppComponentImpl(NetworkModule networkModuleParam,
        ApplicationModule applicationModuleParam, AppContainerModule appContainerModuleParam) {

      // Only wiring happens here: initialize calls create and scoped but never get(), so no
      // provider value is requested while the component is being constructed.
      initialize(networkModuleParam, applicationModuleParam, appContainerModuleParam);
    }

    /**
     * The order of the lines below matters. Each create call reads the current value of the
     * provider fields it is given, and an unassigned field is still null, so any provider used as
     * an input must be assigned on an earlier line.
     */
    private void initialize(final NetworkModule networkModuleParam,
        final ApplicationModule applicationModuleParam,
        final AppContainerModule appContainerModuleParam) {
      // Assigned first because the OkHttp client factory on a later line takes this provider as
      // one of its inputs.
      this.providesSessionManagerProvider = ScopedProvider.scoped(AppContainerModule_ProvidesSessionManagerFactory.create(appContainerModuleParam));
      this.providesCommonMethodsProvider = ScopedProvider.scoped(ApplicationModule_ProvidesCommonMethodsFactory.create(applicationModuleParam));
      // Must come before the context and shared preferences providers, both of which are built
      // from this field.
      this.applicationProvider = ScopedProvider.scoped(ApplicationModule_ApplicationFactory.create(applicationModuleParam));
      // Depends on applicationProvider from the line above. If the two lines were swapped, the
      // factory would receive null in place of the application provider.
      this.providesContextProvider = ScopedProvider.scoped(AppContainerModule_ProvidesContextFactory.create(appContainerModuleParam, applicationProvider));
      this.providesHttpLoggingInterceptorProvider = ScopedProvider.scoped(NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(networkModuleParam));
      // Takes three earlier fields: context, logging interceptor and session manager. Moving this
      // line above the context line, for example, would pass null as the context provider.
      this.providesOkHttpClientProvider = ScopedProvider.scoped(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesContextProvider, providesHttpLoggingInterceptorProvider, providesSessionManagerProvider));
      this.providesGsonProvider = ScopedProvider.scoped(NetworkModule_ProvidesGsonFactory.create(networkModuleParam));
      // Needs both the OkHttp client provider and the Gson provider, so it must follow both of
      // them.
      this.providesRetrofitServiceProvider = ScopedProvider.scoped(NetworkModule_ProvidesRetrofitServiceFactory.create(networkModuleParam, providesOkHttpClientProvider, providesGsonProvider));
      // Needs the Retrofit provider from the previous line; this is the last link of the network
      // chain.
      this.providesApiServiceProvider = ScopedProvider.scoped(NetworkModule_ProvidesApiServiceFactory.create(networkModuleParam, providesRetrofitServiceProvider));
      this.providesCustomDialog$app_releaseProvider = ScopedProvider.scoped(AppContainerModule_ProvidesCustomDialog$app_releaseFactory.create(appContainerModuleParam));
      this.providesUserChoice$app_releaseProvider = ScopedProvider.scoped(AppContainerModule_ProvidesUserChoice$app_releaseFactory.create(appContainerModuleParam));
      // Second consumer of applicationProvider, which is already assigned by this point.
      this.providesSharedPreferencesProvider = ScopedProvider.scoped(AppContainerModule_ProvidesSharedPreferencesFactory.create(appContainerModuleParam, applicationProvider));
      this.providesSqlite$app_releaseProvider = ScopedProvider.scoped(AppContainerModule_ProvidesSqlite$app_releaseFactory.create(appContainerModuleParam));
      this.providesJsonResponseProvider = ScopedProvider.scoped(AppContainerModule_ProvidesJsonResponseFactory.create(appContainerModuleParam));
      // Assigned last; no other provider takes it as an input, so its position does not matter.
      this.providesRunTimePermissionProvider = ScopedProvider.scoped(AppContainerModule_ProvidesRunTimePermissionFactory.create(appContainerModuleParam));
    }

    /**
     * Leaves the instance untouched and reads no provider, so this call has no effect.
     */
    @Override
    public void inject(ForeService foreService) {
    }

    @Override
    public void inject(FloatingWidgetService floatingWidgetService) {
      // The helper's return value, the same instance, is discarded; all the work happens in the
      // fields written on the argument.
      injectFloatingWidgetService(floatingWidgetService);
    }

    @Override
    public void inject(UserChoice userChoice) {
      injectUserChoice(userChoice);
    }

    /**
     * Overloads are chosen by the argument's declared type at compile time. An object passed
     * through a CommonActivity-typed reference therefore lands here and receives only the
     * base-class injection, not the fields that its own overload would write.
     */
    @Override
    public void inject(CommonActivity commonActivity) {
      injectCommonActivity(commonActivity);
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(ImageCompressAsyncTask imageCompressAsyncTask) {
      injectImageCompressAsyncTask(imageCompressAsyncTask);
    }

    @Override
    public void inject(SessionManager sessionManager) {
      // This is the only path in this component that gives a SessionManager its SharedPreferences.
      // The object it fills is the caller's argument, not the one produced by
      // providesSessionManagerProvider.
      injectSessionManager(sessionManager);
    }

    @Override
    public void inject(AddPayment addPayment) {
      injectAddPayment(addPayment);
    }

    @Override
    public void inject(PaymentPage paymentPage) {
      injectPaymentPage(paymentPage);
    }

    @Override
    public void inject(AddCardActivity addCardActivity) {
      injectAddCardActivity(addCardActivity);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(PayToAdminActivity payToAdminActivity) {
      injectPayToAdminActivity(payToAdminActivity);
    }

    @Override
    public void inject(PaymentWebViewActivity paymentWebViewActivity) {
      injectPaymentWebViewActivity(paymentWebViewActivity);
    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    @Override
    public void inject(Register register) {
      injectRegister(register);
    }

    @Override
    public void inject(SigninSignupHomeActivity signinSignupHomeActivity) {
      injectSigninSignupHomeActivity(signinSignupHomeActivity);
    }

    @Override
    public void inject(SigninActivity signinActivity) {
      injectSigninActivity(signinActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MobileActivity mobileActivity) {
      injectMobileActivity(mobileActivity);
    }

    @Override
    public void inject(RegisterOTPActivity registerOTPActivity) {
      injectRegisterOTPActivity(registerOTPActivity);
    }

    @Override
    public void inject(ResetPassword resetPassword) {
      injectResetPassword(resetPassword);
    }

    @Override
    public void inject(RegisterCarDetailsActivity registerCarDetailsActivity) {
      injectRegisterCarDetailsActivity(registerCarDetailsActivity);
    }

    @Override
    public void inject(DriverProfile driverProfile) {
      injectDriverProfile(driverProfile);
    }

    @Override
    public void inject(ViewVehicleDocumentFragment viewVehicleDocumentFragment) {
      injectViewVehicleDocumentFragment(viewVehicleDocumentFragment);
    }

    /**
     * Reads no provider; calling it leaves the presenter as it was.
     */
    @Override
    public void inject(WellaNiaPresenter wellaNiaPresenter) {
    }

    @Override
    public void inject(WellaNiaCallback wellaNiaCallback) {
    }

    @Override
    public void inject(VehiclInformation vehiclInformation) {
      injectVehiclInformation(vehiclInformation);
    }

    @Override
    public void inject(AddVehicleFragment addVehicleFragment) {
      injectAddVehicleFragment(addVehicleFragment);
    }

    /**
     * No fields are set and no provider is read for this adapter.
     */
    @Override
    public void inject(VehicleTypeAdapter vehicleTypeAdapter) {
    }

    @Override
    public void inject(ManageVehicles manageVehicles) {
      injectManageVehicles(manageVehicles);
    }

    @Override
    public void inject(ManageVehicleFragment manageVehicleFragment) {
      injectManageVehicleFragment(manageVehicleFragment);
    }

    @Override
    public void inject(ManageVehicleDocumentFragment manageVehicleDocumentFragment) {
      injectManageVehicleDocumentFragment(manageVehicleDocumentFragment);
    }

    @Override
    public void inject(MakeAdapter makeAdapter) {
    }

    @Override
    public void inject(ModelAdapter modelAdapter) {
    }

    @Override
    public void inject(YearAdapter yearAdapter) {
      injectYearAdapter(yearAdapter);
    }

    @Override
    public void inject(ManageDocumentsAdapter manageDocumentsAdapter) {
      injectManageDocumentsAdapter(manageDocumentsAdapter);
    }

    @Override
    public void inject(DocumentDetails documentDetails) {
      injectDocumentDetails(documentDetails);
    }

    @Override
    public void inject(ManageVehicleAdapter manageVehicleAdapter) {
      injectManageVehicleAdapter(manageVehicleAdapter);
    }

    @Override
    public void inject(ManageDriverDocumentFragment manageDriverDocumentFragment) {
      injectManageDriverDocumentFragment(manageDriverDocumentFragment);
    }

    @Override
    public void inject(ViewDriverDocumentFragment viewDriverDocumentFragment) {
      injectViewDriverDocumentFragment(viewDriverDocumentFragment);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(EarningActivity earningActivity) {
      injectEarningActivity(earningActivity);
    }

    @Override
    public void inject(SupportActivityCommon supportActivityCommon) {
      injectSupportActivityCommon(supportActivityCommon);
    }

    @Override
    public void inject(SupportAdapter supportAdapter) {
      injectSupportAdapter(supportAdapter);
    }

    @Override
    public void inject(YourTrips yourTrips) {
      injectYourTrips(yourTrips);
    }

    @Override
    public void inject(TripDetails tripDetails) {
      injectTripDetails(tripDetails);
    }

    @Override
    public void inject(CancelYourTripActivity cancelYourTripActivity) {
      injectCancelYourTripActivity(cancelYourTripActivity);
    }

    @Override
    public void inject(PaymentStatementActivity paymentStatementActivity) {
      injectPaymentStatementActivity(paymentStatementActivity);
    }

    @Override
    public void inject(PaymentStatementAdapter paymentStatementAdapter) {
      injectPaymentStatementAdapter(paymentStatementAdapter);
    }

    @Override
    public void inject(PayStatementDetails payStatementDetails) {
      injectPayStatementDetails(payStatementDetails);
    }

    @Override
    public void inject(TripEarningsDetail tripEarningsDetail) {
      injectTripEarningsDetail(tripEarningsDetail);
    }

    @Override
    public void inject(DailyEarningDetails dailyEarningDetails) {
      injectDailyEarningDetails(dailyEarningDetails);
    }

    @Override
    public void inject(DailyEarnPaginationAdapter dailyEarnPaginationAdapter) {
      injectDailyEarnPaginationAdapter(dailyEarnPaginationAdapter);
    }

    @Override
    public void inject(DailyHoursPaginationAdapter dailyHoursPaginationAdapter) {
      injectDailyHoursPaginationAdapter(dailyHoursPaginationAdapter);
    }

    @Override
    public void inject(DailyEarnListAdapter dailyEarnListAdapter) {
      injectDailyEarnListAdapter(dailyEarnListAdapter);
    }

    @Override
    public void inject(CommonDialog commonDialog) {
      injectCommonDialog(commonDialog);
    }

    @Override
    public void inject(RunTimePermission runTimePermission) {
      // The only dependency this helper writes is a Context from providesContextProvider.
      injectRunTimePermission(runTimePermission);
    }

    @Override
    public void inject(RequestReceiveActivity requestReceiveActivity) {
      injectRequestReceiveActivity(requestReceiveActivity);
    }

    @Override
    public void inject(RiderContactActivity riderContactActivity) {
      injectRiderContactActivity(riderContactActivity);
    }

    @Override
    public void inject(RequestAcceptActivity requestAcceptActivity) {
      injectRequestAcceptActivity(requestAcceptActivity);
    }

    @Override
    public void inject(RequestCallback requestCallback) {
      // Fills four fields, including a Context and a JsonResponse that no other helper in this
      // file receives.
      injectRequestCallback(requestCallback);
    }

    @Override
    public void inject(Riderrating riderrating) {
      injectRiderrating(riderrating);
    }

    @Override
    public void inject(PaymentAmountPage paymentAmountPage) {
      injectPaymentAmountPage(paymentAmountPage);
    }

    @Override
    public void inject(Comments comments) {
      injectComments(comments);
    }

    @Override
    public void inject(RiderFeedBack riderFeedBack) {
      injectRiderFeedBack(riderFeedBack);
    }

    @Override
    public void inject(CommentsRecycleAdapter commentsRecycleAdapter) {
      injectCommentsRecycleAdapter(commentsRecycleAdapter);
    }

    @Override
    public void inject(PriceRecycleAdapter priceRecycleAdapter) {
      injectPriceRecycleAdapter(priceRecycleAdapter);
    }

    @Override
    public void inject(CommentsPaginationAdapter commentsPaginationAdapter) {
      injectCommentsPaginationAdapter(commentsPaginationAdapter);
    }

    @Override
    public void inject(RatingActivity ratingActivity) {
      injectRatingActivity(ratingActivity);
    }

    @Override
    public void inject(RiderProfilePage riderProfilePage) {
      injectRiderProfilePage(riderProfilePage);
    }

    @Override
    public void inject(PendingTripsFragment pendingTripsFragment) {
      injectPendingTripsFragment(pendingTripsFragment);
    }

    @Override
    public void inject(CompletedTripsFragments completedTripsFragments) {
      injectCompletedTripsFragments(completedTripsFragments);
    }

    @Override
    public void inject(PendingTripsPaginationAdapter pendingTripsPaginationAdapter) {
      injectPendingTripsPaginationAdapter(pendingTripsPaginationAdapter);
    }

    @Override
    public void inject(CompletedTripsPaginationAdapter completedTripsPaginationAdapter) {
      injectCompletedTripsPaginationAdapter(completedTripsPaginationAdapter);
    }

    @Override
    public void inject(CommonMethods commonMethods) {
      // Fills a CommonMethods that the caller passes in. The object handed out by
      // providesCommonMethodsProvider comes from a factory given only the application module and
      // is not routed through this method by this file.
      injectCommonMethods(commonMethods);
    }

    @Override
    public void inject(DistanceTracker distanceTracker) {
      injectDistanceTracker(distanceTracker);
    }

    @Override
    public void inject(LocationTracker locationTracker) {
      injectLocationTracker(locationTracker);
    }

    /**
     * Nothing is injected into TrackingScheduler, and no provider is read.
     */
    @Override
    public void inject(TrackingScheduler trackingScheduler) {
    }

    @Override
    public void inject(FirebaseChatHandler firebaseChatHandler) {
      injectFirebaseChatHandler(firebaseChatHandler);
    }

    @Override
    public void inject(FirebaseRecyclerAdapter firebaseRecyclerAdapter) {
      injectFirebaseRecyclerAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void inject(GpsService gpsService) {
      injectGpsService(gpsService);
    }

    @Override
    public void inject(LocationUploader locationUploader) {
      injectLocationUploader(locationUploader);
    }

    @Override
    public void inject(GetDirectionData getDirectionData) {
      injectGetDirectionData(getDirectionData);
    }

    @Override
    public void inject(DownloadTask downloadTask) {
      injectDownloadTask(downloadTask);
    }

    @Override
    public void inject(ActivityChat activityChat) {
      injectActivityChat(activityChat);
    }

    @Override
    public void inject(FacebookAccountKitActivity facebookAccountKitActivity) {
      injectFacebookAccountKitActivity(facebookAccountKitActivity);
    }

    @Override
    public void inject(RequestAcceptPresenter requestAcceptPresenter) {
      injectRequestAcceptPresenter(requestAcceptPresenter);
    }

    @Override
    public void inject(TrackingService trackingService) {
      injectTrackingService(trackingService);
    }

    @Override
    public void inject(AddFirebaseDatabase addFirebaseDatabase) {
      injectAddFirebaseDatabase(addFirebaseDatabase);
    }

    @Override
    public void inject(CarTypeAdapter carTypeAdapter) {
      injectCarTypeAdapter(carTypeAdapter);
    }

    @Override
    public void inject(PaymentMethodAdapter paymentMethodAdapter) {
      injectPaymentMethodAdapter(paymentMethodAdapter);
    }

    @Override
    public void inject(LanguageAdapter languageAdapter) {
      injectLanguageAdapter(languageAdapter);
    }

    @Override
    public void inject(CurrencyListAdapter currencyListAdapter) {
      injectCurrencyListAdapter(currencyListAdapter);
    }

    @Override
    public void inject(PayoutCountryListAdapter payoutCountryListAdapter) {
      injectPayoutCountryListAdapter(payoutCountryListAdapter);
    }

    @Override
    public void inject(PayoutCountryListAdapter2 payoutCountryListAdapter2) {
      injectPayoutCountryListAdapter2(payoutCountryListAdapter2);
    }

    @Override
    public void inject(BankDetailsActivity bankDetailsActivity) {
      injectBankDetailsActivity(bankDetailsActivity);
    }

    @Override
    public void inject(PayoutEmailActivity payoutEmailActivity) {
      injectPayoutEmailActivity(payoutEmailActivity);
    }

    @Override
    public void inject(PayoutEmailListActivity payoutEmailListActivity) {
      injectPayoutEmailListActivity(payoutEmailListActivity);
    }

    @Override
    public void inject(PayPalEmailAdapter payPalEmailAdapter) {
      injectPayPalEmailAdapter(payPalEmailAdapter);
    }

    @Override
    public void inject(PayoutAddressDetailsActivity payoutAddressDetailsActivity) {
      injectPayoutAddressDetailsActivity(payoutAddressDetailsActivity);
    }

    @Override
    public void inject(PayoutBankDetailsActivity payoutBankDetailsActivity) {
      injectPayoutBankDetailsActivity(payoutBankDetailsActivity);
    }

    @Override
    public void inject(PayoutDetailsListActivity payoutDetailsListActivity) {
      injectPayoutDetailsListActivity(payoutDetailsListActivity);
    }

    @Override
    public void inject(PayoutDetailsListAdapter payoutDetailsListAdapter) {
      injectPayoutDetailsListAdapter(payoutDetailsListAdapter);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Reads no provider and changes nothing on the listener.
     */
    @Override
    public void inject(HomeFragmentListener homeFragmentListener) {
    }

    @Override
    public void inject(ShowReferralOptionsActivity showReferralOptionsActivity) {
      injectShowReferralOptionsActivity(showReferralOptionsActivity);
    }

    @Override
    public void inject(PriceStatementAdapter priceStatementAdapter) {
      injectPriceStatementAdapter(priceStatementAdapter);
    }

    /**
     * Activity helpers follow one order: base-class injection through
     * CommonActivity_MembersInjector.injectLocal first, then the subclass's own fields. Here those
     * are sessionManager, commonMethods and apiService.
     */
    private ActivityChat injectActivityChat(ActivityChat instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      // These fields are written directly from another package, so on ActivityChat they must
      // remain public. Narrowing their access would stop this file from compiling, and the same
      // holds for every instance.field write below.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesGsonProvider.get();
      return instance;
    }

    /**
     * The adapter receives only a session manager; no network or utility dependencies are written.
     */
    private FirebaseRecyclerAdapter injectFirebaseRecyclerAdapter(
        FirebaseRecyclerAdapter instance) {
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    /**
     * Stores apiService, commonMethods and sessionManager, in that order. The custom dialog
     * provider is read between the second and third writes.
     */
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    /**
     * Goes through static helpers that live in the target's own package, so these fields only need
     * to be visible within that package, unlike the direct writes used elsewhere.
     */
    private AddFirebaseDatabase injectAddFirebaseDatabase(AddFirebaseDatabase instance) {
      AddFirebaseDatabase_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      AddFirebaseDatabase_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      return instance;
    }

    /**
     * Receives only the base-class session manager through injectLocal; no subclass fields are
     * written.
     */
    private AddPayment injectAddPayment(AddPayment instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Fragments get direct field writes only, with no injectLocal step. This one stores
     * commonMethods, apiService, sessionManager and gson.
     */
    private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    /**
     * Only the sessionManager field is set.
     */
    private DistanceTracker injectDistanceTracker(DistanceTracker instance) {
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    /**
     * After the base-class step, stores commonMethods, sessionManager and apiService. Gson is
     * neither read nor stored for this activity.
     */
    private BankDetailsActivity injectBankDetailsActivity(BankDetailsActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    /**
     * Stores apiService, sessionManager, commonMethods and gson. The custom dialog read falls
     * between commonMethods and gson.
     */
    private CancelYourTripActivity injectCancelYourTripActivity(CancelYourTripActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    /**
     * Five static helpers, including one of the eight places where a CustomDialog is cast and
     * stored.
     */
    private CarTypeAdapter injectCarTypeAdapter(CarTypeAdapter instance) {
      CarTypeAdapter_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      CarTypeAdapter_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      CarTypeAdapter_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      CarTypeAdapter_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      CarTypeAdapter_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      return instance;
    }

    /**
     * The sqlite field is written right after the base-class step and before the network-related
     * fields.
     */
    private Comments injectComments(Comments instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    /**
     * Stores only sessionManager; the common methods provider is read afterwards.
     */
    private CommentsPaginationAdapter injectCommentsPaginationAdapter(
        CommentsPaginationAdapter instance) {
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      providesCommonMethodsProvider.get();
      return instance;
    }

    private CommentsRecycleAdapter injectCommentsRecycleAdapter(CommentsRecycleAdapter instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private CommonActivity injectCommonActivity(CommonActivity instance) {
      // The single injectLocal call is all a plain CommonActivity receives.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Two static helpers pass in the session manager and the common methods.
     */
    private CommonDialog injectCommonDialog(CommonDialog instance) {
      CommonDialog_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      CommonDialog_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      return instance;
    }

    /**
     * Writes a session manager and a Gson into the caller's CommonMethods through static helpers,
     * in that order.
     */
    private CommonMethods injectCommonMethods(CommonMethods instance) {
      CommonMethods_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      CommonMethods_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      return instance;
    }

    /**
     * Sqlite arrives through injectDbHelper instead of a sqlite field. This helper and
     * injectPendingTripsFragment call the same six helpers in the same order.
     */
    private CompletedTripsFragments injectCompletedTripsFragments(
        CompletedTripsFragments instance) {
      CompletedTripsFragments_MembersInjector.injectDbHelper(instance, (Sqlite) providesSqlite$app_releaseProvider.get());
      CompletedTripsFragments_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      CompletedTripsFragments_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      CompletedTripsFragments_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      CompletedTripsFragments_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      CompletedTripsFragments_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      return instance;
    }

    /**
     * The completed-trips adapter gets only a session manager, while its pending counterpart
     * receives five dependencies.
     */
    private CompletedTripsPaginationAdapter injectCompletedTripsPaginationAdapter(
        CompletedTripsPaginationAdapter instance) {
      CompletedTripsPaginationAdapter_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private CurrencyListAdapter injectCurrencyListAdapter(CurrencyListAdapter instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private DailyEarnListAdapter injectDailyEarnListAdapter(DailyEarnListAdapter instance) {
      providesCommonMethodsProvider.get();
      return instance;
    }

    private DailyEarnPaginationAdapter injectDailyEarnPaginationAdapter(
        DailyEarnPaginationAdapter instance) {
      providesCommonMethodsProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    /**
     * Stores sqlite, commonMethods, apiService, sessionManager and gson; the custom dialog read
     * falls between commonMethods and apiService.
     */
    private DailyEarningDetails injectDailyEarningDetails(DailyEarningDetails instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private DailyHoursPaginationAdapter injectDailyHoursPaginationAdapter(
        DailyHoursPaginationAdapter instance) {
      providesCommonMethodsProvider.get();
      return instance;
    }

    /**
     * Only the base-class step writes a field; the common methods provider is read afterwards.
     */
    private DocumentDetails injectDocumentDetails(DocumentDetails instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      providesCommonMethodsProvider.get();
      return instance;
    }

    /**
     * Its single dependency, a CommonMethods, goes through a static helper.
     */
    private DownloadTask injectDownloadTask(DownloadTask instance) {
      DownloadTask_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      return instance;
    }

    /**
     * This is the only helper that reads the RunTimePermission provider. The sessionManager field
     * is written last, after the dialog, Gson and permission reads.
     */
    private DriverProfile injectDriverProfile(DriverProfile instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      providesGsonProvider.get();
      providesRunTimePermissionProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    /**
     * Stores commonMethods, apiService, sessionManager and gson after the base-class step.
     */
    private EarningActivity injectEarningActivity(EarningActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    /**
     * Stores sessionManager, commonMethods and apiService. Gson and the custom dialog are read at
     * the end.
     */
    private FacebookAccountKitActivity injectFacebookAccountKitActivity(
        FacebookAccountKitActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private FirebaseChatHandler injectFirebaseChatHandler(FirebaseChatHandler instance) {
      // The chat handler receives only sessionManager.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private FloatingWidgetService injectFloatingWidgetService(FloatingWidgetService instance) {
      // A service, so there is no injectLocal step; only sessionManager is written.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private GetDirectionData injectGetDirectionData(GetDirectionData instance) {
      // A single static helper passes in the session manager.
      GetDirectionData_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private GpsService injectGpsService(GpsService instance) {
      // ApiService is the first of five static helpers, and this is one of the places that stores
      // a CustomDialog.
      GpsService_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      GpsService_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      GpsService_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      GpsService_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      GpsService_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Stores sessionManager, apiService, commonMethods and gson in that order, then reads the
      // custom dialog.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private ImageCompressAsyncTask injectImageCompressAsyncTask(ImageCompressAsyncTask instance) {
      // Only the session manager is passed, through the task's static helper.
      ImageCompressAsyncTask_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private LanguageAdapter injectLanguageAdapter(LanguageAdapter instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private LocationService injectLocationService(LocationService instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The base-class step comes first, then five direct writes ending with sqlite. The custom
      // dialog is read last.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private ManageDocumentsAdapter injectManageDocumentsAdapter(ManageDocumentsAdapter instance) {
      providesCommonMethodsProvider.get();
      return instance;
    }

    private ManageDriverDocumentFragment injectManageDriverDocumentFragment(
        ManageDriverDocumentFragment instance) {
      // Unlike the sibling view and manage fragments, this helper never reads the custom dialog
      // provider.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private ManageVehicleAdapter injectManageVehicleAdapter(ManageVehicleAdapter instance) {
      providesSessionManagerProvider.get();
      providesCommonMethodsProvider.get();
      return instance;
    }

    private ManageVehicleDocumentFragment injectManageVehicleDocumentFragment(
        ManageVehicleDocumentFragment instance) {
      providesCommonMethodsProvider.get();
      // Only sessionManager is stored; the common methods provider is read first.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private ManageVehicleFragment injectManageVehicleFragment(ManageVehicleFragment instance) {
      // Same fields and order as injectAddVehicleFragment: commonMethods, apiService,
      // sessionManager, gson.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private ManageVehicles injectManageVehicles(ManageVehicles instance) {
      // The same five direct writes as MainActivity, with sqlite moved to the front.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private MobileActivity injectMobileActivity(MobileActivity instance) {
      // Stores apiService, sessionManager, commonMethods and gson after the base-class step.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // A messaging service gets no base-class step. Gson is read between the commonMethods and
      // apiService writes.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesGsonProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      return instance;
    }

    private PayPalEmailAdapter injectPayPalEmailAdapter(PayPalEmailAdapter instance) {
      // Three static helpers pass in apiService, commonMethods and sessionManager.
      PayPalEmailAdapter_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      PayPalEmailAdapter_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      PayPalEmailAdapter_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private PayStatementDetails injectPayStatementDetails(PayStatementDetails instance) {
      // Same writes and ordering as DailyEarningDetails and PaymentStatementActivity.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private PaymentStatementAdapter injectPaymentStatementAdapter(
        PaymentStatementAdapter instance) {
      providesCommonMethodsProvider.get();
      return instance;
    }

    private PayToAdminActivity injectPayToAdminActivity(PayToAdminActivity instance) {
      // Stores apiService and commonMethods, reads the custom dialog, then stores sessionManager.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      // Stores apiService, commonMethods, sessionManager and gson around the custom dialog reads.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private PaymentAmountPage injectPaymentAmountPage(PaymentAmountPage instance) {
      // Stores apiService, sessionManager, commonMethods and gson, then reads the custom dialog.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private PaymentMethodAdapter injectPaymentMethodAdapter(PaymentMethodAdapter instance) {
      // The payment method adapter receives only sessionManager.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private PaymentPage injectPaymentPage(PaymentPage instance) {
      // Base-class injection only.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private PaymentStatementActivity injectPaymentStatementActivity(
        PaymentStatementActivity instance) {
      // Sqlite comes right after the base-class step, as in the other payment statement screens.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private PaymentWebViewActivity injectPaymentWebViewActivity(PaymentWebViewActivity instance) {
      // The session manager is passed twice: once to the CommonActivity helper and once to this
      // class's own helper. The custom dialog is stored through the static helper.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      PaymentWebViewActivity_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      PaymentWebViewActivity_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      PaymentWebViewActivity_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      return instance;
    }

    private PayoutAddressDetailsActivity injectPayoutAddressDetailsActivity(
        PayoutAddressDetailsActivity instance) {
      // Seven steps that end by storing userChoice. Gson is stored here, unlike in
      // PayoutEmailActivity.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.userChoice = (UserChoice) providesUserChoice$app_releaseProvider.get();
      return instance;
    }

    private PayoutBankDetailsActivity injectPayoutBankDetailsActivity(
        PayoutBankDetailsActivity instance) {
      // Same dependency set as the address screen, with the custom dialog read moved before the
      // sessionManager write.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.userChoice = (UserChoice) providesUserChoice$app_releaseProvider.get();
      return instance;
    }

    private PayoutCountryListAdapter injectPayoutCountryListAdapter(
        PayoutCountryListAdapter instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private PayoutCountryListAdapter2 injectPayoutCountryListAdapter2(
        PayoutCountryListAdapter2 instance) {
      providesSessionManagerProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private PayoutDetailsListActivity injectPayoutDetailsListActivity(
        PayoutDetailsListActivity instance) {
      // Gson is the first field stored after the base-class step.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.gson = (Gson) providesGsonProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private PayoutDetailsListAdapter injectPayoutDetailsListAdapter(
        PayoutDetailsListAdapter instance) {
      providesCommonMethodsProvider.get();
      return instance;
    }

    private PayoutEmailActivity injectPayoutEmailActivity(PayoutEmailActivity instance) {
      // Gson is read but not assigned for this activity, while PayoutEmailListActivity stores it.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private PayoutEmailListActivity injectPayoutEmailListActivity(PayoutEmailListActivity instance) {
      // Stores apiService, commonMethods, gson and sessionManager, then reads the custom dialog.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private PendingTripsFragment injectPendingTripsFragment(PendingTripsFragment instance) {
      // Mirrors injectCompletedTripsFragments call for call, using the PendingTripsFragment
      // helpers.
      PendingTripsFragment_MembersInjector.injectDbHelper(instance, (Sqlite) providesSqlite$app_releaseProvider.get());
      PendingTripsFragment_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      PendingTripsFragment_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      PendingTripsFragment_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      PendingTripsFragment_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      PendingTripsFragment_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      return instance;
    }

    private PendingTripsPaginationAdapter injectPendingTripsPaginationAdapter(
        PendingTripsPaginationAdapter instance) {
      // Five static helpers, one of which stores a CustomDialog.
      PendingTripsPaginationAdapter_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      PendingTripsPaginationAdapter_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      PendingTripsPaginationAdapter_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      PendingTripsPaginationAdapter_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      PendingTripsPaginationAdapter_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      return instance;
    }

    private PriceRecycleAdapter injectPriceRecycleAdapter(PriceRecycleAdapter instance) {
      // A single direct write of commonMethods.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      return instance;
    }

    private PriceStatementAdapter injectPriceStatementAdapter(PriceStatementAdapter instance) {
      // Same as PriceRecycleAdapter: only commonMethods is written.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      return instance;
    }

    private RatingActivity injectRatingActivity(RatingActivity instance) {
      // Stores commonMethods, apiService, sessionManager and gson after the base-class step.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private Register injectRegister(Register instance) {
      // Same four fields as MobileActivity and ResetPassword, in the same order.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private RegisterCarDetailsActivity injectRegisterCarDetailsActivity(
        RegisterCarDetailsActivity instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private RegisterOTPActivity injectRegisterOTPActivity(RegisterOTPActivity instance) {
      // Base-class injection only, like RegisterCarDetailsActivity.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private RequestAcceptPresenter injectRequestAcceptPresenter(RequestAcceptPresenter instance) {
      // A presenter, so there is no base-class step. It stores apiService, commonMethods and
      // sessionManager, with the dialog and Gson reads in between.
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private RequestAcceptActivity injectRequestAcceptActivity(RequestAcceptActivity instance) {
      // Does not receive apiService, unlike RequestReceiveActivity, which stores it.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private RequestCallback injectRequestCallback(RequestCallback instance) {
      // Fills JsonResponse, Context, ApiService and SessionManager through static helpers, in that
      // order.
      RequestCallback_MembersInjector.injectJsonResp(instance, (JsonResponse) providesJsonResponseProvider.get());
      RequestCallback_MembersInjector.injectContext(instance, (Context) providesContextProvider.get());
      RequestCallback_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      RequestCallback_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private RequestReceiveActivity injectRequestReceiveActivity(RequestReceiveActivity instance) {
      // Stores apiService, sessionManager, commonMethods and gson.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private ResetPassword injectResetPassword(ResetPassword instance) {
      // Same writes as Register and MobileActivity.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private RiderContactActivity injectRiderContactActivity(RiderContactActivity instance) {
      // Stores only sessionManager and commonMethods after the base-class step.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      return instance;
    }

    private RiderFeedBack injectRiderFeedBack(RiderFeedBack instance) {
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      providesCommonMethodsProvider.get();
      // Always ends in a NullPointerException.
      throw null;
    }

    private RiderProfilePage injectRiderProfilePage(RiderProfilePage instance) {
      // Same two fields as RiderContactActivity.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      return instance;
    }

    private Riderrating injectRiderrating(Riderrating instance) {
      // Stores apiService, sessionManager, commonMethods and gson, then reads the custom dialog.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private RunTimePermission injectRunTimePermission(RunTimePermission instance) {
      // The context comes from the provider built on the container module and applicationProvider.
      RunTimePermission_MembersInjector.injectContext(instance, (Context) providesContextProvider.get());
      return instance;
    }

    private SessionManager injectSessionManager(SessionManager instance) {
      // SharedPreferences is passed through the static helper; no other field of the session
      // manager is written here.
      SessionManager_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) providesSharedPreferencesProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // Writes the largest set of any activity here: six direct fields after the base-class step,
      // ending with userChoice and sqlite.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.userChoice = (UserChoice) providesUserChoice$app_releaseProvider.get();
      instance.sqlite = (Sqlite) providesSqlite$app_releaseProvider.get();
      return instance;
    }

    private ShowReferralOptionsActivity injectShowReferralOptionsActivity(
        ShowReferralOptionsActivity instance) {
      // Stores commonMethods, apiService, sessionManager and gson.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private SigninActivity injectSigninActivity(SigninActivity instance) {
      // Same four fields as ShowReferralOptionsActivity, in the same order.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private SigninSignupHomeActivity injectSigninSignupHomeActivity(
        SigninSignupHomeActivity instance) {
      // Stores userChoice between the commonMethods and sessionManager writes; no network
      // dependencies are written.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.userChoice = (UserChoice) providesUserChoice$app_releaseProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Stores sessionManager, apiService, commonMethods and gson, and never reads the custom
      // dialog.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private SupportActivityCommon injectSupportActivityCommon(SupportActivityCommon instance) {
      // After the base-class step, two static helpers pass in commonMethods and sessionManager.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      SupportActivityCommon_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      SupportActivityCommon_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private SupportAdapter injectSupportAdapter(SupportAdapter instance) {
      // Two static helpers, with the session manager passed first.
      SupportAdapter_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      SupportAdapter_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      return instance;
    }

    private LocationTracker injectLocationTracker(LocationTracker instance) {
      // Stores sessionManager and commonMethods.
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      return instance;
    }

    private TrackingService injectTrackingService(TrackingService instance) {
      // Stores commonMethods and sessionManager; the dialog and Gson reads fall between them.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private TripDetails injectTripDetails(TripDetails instance) {
      // Seven calls in total: the base-class step plus six TripDetails helpers, ending with Sqlite
      // through injectDbHelper.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      TripDetails_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      TripDetails_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      TripDetails_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      TripDetails_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      TripDetails_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      TripDetails_MembersInjector.injectDbHelper(instance, (Sqlite) providesSqlite$app_releaseProvider.get());
      return instance;
    }

    private TripEarningsDetail injectTripEarningsDetail(TripEarningsDetail instance) {
      // Stores sessionManager, commonMethods, apiService and gson.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      return instance;
    }

    private LocationUploader injectLocationUploader(LocationUploader instance) {
      // Stores only apiService and sessionManager; the three reads in between store nothing.
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesCommonMethodsProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      providesGsonProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      return instance;
    }

    private UserChoice injectUserChoice(UserChoice instance) {
      // Fills a UserChoice supplied by the caller. The one from
      // providesUserChoice$app_releaseProvider is not passed through this method in this file.
      UserChoice_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      UserChoice_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      return instance;
    }

    private VehiclInformation injectVehiclInformation(VehiclInformation instance) {
      // Base-class injection only.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      return instance;
    }

    private ViewDriverDocumentFragment injectViewDriverDocumentFragment(
        ViewDriverDocumentFragment instance) {
      // Identical to injectViewVehicleDocumentFragment: four direct writes, then the custom dialog
      // read.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private ViewVehicleDocumentFragment injectViewVehicleDocumentFragment(
        ViewVehicleDocumentFragment instance) {
      // Same writes as the driver-document view fragment.
      instance.commonMethods = (CommonMethods) providesCommonMethodsProvider.get();
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      instance.sessionManager = (SessionManager) providesSessionManagerProvider.get();
      instance.gson = (Gson) providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private YearAdapter injectYearAdapter(YearAdapter instance) {
      // Only apiService is stored; the four provider reads after it assign nothing.
      instance.apiService = (ApiService) providesApiServiceProvider.get();
      providesSessionManagerProvider.get();
      providesCommonMethodsProvider.get();
      providesGsonProvider.get();
      providesCustomDialog$app_releaseProvider.get();
      return instance;
    }

    private YourTrips injectYourTrips(YourTrips instance) {
      // The base-class step is followed by five YourTrips helpers, one of which stores a
      // CustomDialog.
      CommonActivity_MembersInjector.injectLocal(instance, (SessionManager) providesSessionManagerProvider.get());
      YourTrips_MembersInjector.injectCommonMethods(instance, (CommonMethods) providesCommonMethodsProvider.get());
      YourTrips_MembersInjector.injectApiService(instance, (ApiService) providesApiServiceProvider.get());
      YourTrips_MembersInjector.injectSessionManager(instance, (SessionManager) providesSessionManagerProvider.get());
      YourTrips_MembersInjector.injectGson(instance, (Gson) providesGsonProvider.get());
      YourTrips_MembersInjector.injectCustomDialog(instance, (CustomDialog) providesCustomDialog$app_releaseProvider.get());
      return instance;
    }
  }
}
