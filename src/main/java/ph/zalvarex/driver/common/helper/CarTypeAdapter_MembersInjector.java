/*
 * Fills the five dependency fields of an already built CarTypeAdapter, implementing Dagger's
 * MembersInjector. The constructor, or the create factory, stores one provider per field;
 * injectMembers then calls get on each provider and passes the cast result to the matching static
 * inject method, which only assigns that field. The static inject methods can also be called
 * directly to set a single field without any provider. The providers are untyped, so a provider
 * that returns the wrong type fails with a ClassCastException during injection rather than at
 * construction.
 */
package ph.zalvarex.driver.common.helper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

import di.provider.Provider;

public final class CarTypeAdapter_MembersInjector implements MembersInjector<CarTypeAdapter> {
  private final Provider sessionManagerProvider;

  private final Provider commonMethodsProvider;

  private final Provider apiServiceProvider;

  private final Provider customDialogProvider;

  private final Provider gsonProvider;

  public CarTypeAdapter_MembersInjector(Provider sessionManagerProvider,
      Provider commonMethodsProvider, Provider apiServiceProvider,
      Provider customDialogProvider, Provider gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the same result as calling the constructor with the same five providers.
   */
  public static MembersInjector<CarTypeAdapter> create(
      Provider sessionManagerProvider, Provider commonMethodsProvider,
      Provider apiServiceProvider, Provider customDialogProvider,
      Provider gsonProvider) {
    return new CarTypeAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider, apiServiceProvider, customDialogProvider, gsonProvider);
  }

  public static void injectSessionManager(CarTypeAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(CarTypeAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(CarTypeAdapter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(CarTypeAdapter instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(CarTypeAdapter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * get is called once per field on every injection, so whether two adapters share an instance
   * depends on each provider. Fields are set in a fixed order: session manager, common methods,
   * API service, dialog, Gson.
   */
  @Override
  public void injectMembers(CarTypeAdapter instance) {
    injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    injectCommonMethods(instance, (CommonMethods) commonMethodsProvider.get());
    injectApiService(instance, (ApiService) apiServiceProvider.get());
    injectCustomDialog(instance, (CustomDialog) customDialogProvider.get());
    injectGson(instance, (Gson) gsonProvider.get());
  }
}
