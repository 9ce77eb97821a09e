/*
 * Fills five fields of an existing PendingTripsPaginationAdapter: the session manager, common
 * helpers, API service, dialog helper and Gson. The create method stores a provider per
 * dependency. Each injectMembers call draws a value from every provider and assigns it through the
 * static inject methods, which write the field directly and can be called on their own. Provider
 * values are taken at injection time, not when the injector is built.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import com.google.gson.Gson;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class PendingTripsPaginationAdapter_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider commonMethodsProvider;
    private final Provider customDialogProvider;
    private final Provider gsonProvider;
    private final Provider sessionManagerProvider;

    /**
     * The order is sessionManager, commonMethods, apiService, customDialog, gson, which differs
     * from the field list. The create method passes arguments through in the same order.
     */
    public PendingTripsPaginationAdapter_MembersInjector(Provider sessionManagerProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider customDialogProvider, Provider gsonProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.customDialogProvider = customDialogProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector create(Provider sessionManagerProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider customDialogProvider, Provider gsonProvider) {
        return new PendingTripsPaginationAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider, apiServiceProvider, customDialogProvider, gsonProvider);
    }

    public static void injectApiService(PendingTripsPaginationAdapter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCommonMethods(PendingTripsPaginationAdapter instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectCustomDialog(PendingTripsPaginationAdapter instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    public static void injectGson(PendingTripsPaginationAdapter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectSessionManager(PendingTripsPaginationAdapter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // Passing an object of another type throws ClassCastException at this cast.
        injectMembers((PendingTripsPaginationAdapter) instance);
    }

    public void injectMembers(PendingTripsPaginationAdapter instance) {
        // Fields are assigned in constructor order, one get() per provider. A mistyped provider
        // value fails at its cast after the earlier assignments have already happened.
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
        injectApiService(instance, (ApiService) this.apiServiceProvider.get());
        injectCustomDialog(instance, (CustomDialog) this.customDialogProvider.get());
        injectGson(instance, (Gson) this.gsonProvider.get());
    }
}
