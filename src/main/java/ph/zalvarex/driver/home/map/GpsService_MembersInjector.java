/*
 * Fills five fields of an existing GpsService: the API service, session manager, common helpers,
 * dialog helper and Gson. The injector is built through create with one provider per dependency.
 * Each later injectMembers call assigns the fields directly through the static inject methods,
 * which can also be called alone with ready values. Providers are read only at injection time, so
 * each call takes whatever every get() returns at that moment.
 */
package ph.zalvarex.driver.home.map;

import com.google.gson.Gson;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class GpsService_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider commonMethodsProvider;
    private final Provider customDialogProvider;
    private final Provider gsonProvider;
    private final Provider sessionManagerProvider;

    /**
     * Parameters arrive as apiService, sessionManager, commonMethods, customDialog, gson, which is
     * not the field order. The create method forwards them in this same order, so callers must
     * match it.
     */
    public GpsService_MembersInjector(Provider apiServiceProvider, Provider sessionManagerProvider, Provider commonMethodsProvider, Provider customDialogProvider, Provider gsonProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.customDialogProvider = customDialogProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector create(Provider apiServiceProvider, Provider sessionManagerProvider, Provider commonMethodsProvider, Provider customDialogProvider, Provider gsonProvider) {
        return new GpsService_MembersInjector(apiServiceProvider, sessionManagerProvider, commonMethodsProvider, customDialogProvider, gsonProvider);
    }

    public static void injectApiService(GpsService instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCommonMethods(GpsService instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectCustomDialog(GpsService instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    public static void injectGson(GpsService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectSessionManager(GpsService instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // Passes any object to the typed overload. A non-GpsService argument fails here with
        // ClassCastException before any field is touched.
        injectMembers((GpsService) instance);
    }

    public void injectMembers(GpsService instance) {
        // Each provider is asked once per call, in this order. A provider returning the wrong type
        // throws ClassCastException at its cast, with the earlier fields already set.
        injectApiService(instance, (ApiService) this.apiServiceProvider.get());
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
        injectCustomDialog(instance, (CustomDialog) this.customDialogProvider.get());
        injectGson(instance, (Gson) this.gsonProvider.get());
    }
}
