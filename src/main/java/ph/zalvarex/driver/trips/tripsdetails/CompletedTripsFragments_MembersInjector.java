/*
 * Sets six fields of an existing CompletedTripsFragments instance: the Sqlite helper, common
 * helpers, API service, session manager, Gson and dialog helper. The create method keeps one
 * provider per dependency. Each injectMembers call asks every provider once and assigns the
 * results through the static inject methods, which write the fields directly and can also be used
 * on their own. Because providers are read at injection time, every call takes whatever the
 * providers return at that moment.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import com.google.gson.Gson;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class CompletedTripsFragments_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider commonMethodsProvider;
    private final Provider customDialogProvider;
    private final Provider dbHelperProvider;
    private final Provider gsonProvider;
    private final Provider sessionManagerProvider;

    /**
     * Parameters come in the order dbHelper, commonMethods, apiService, sessionManager, gson,
     * customDialog, unlike the alphabetical field list. The create method uses the same order, so
     * positional arguments must follow it.
     */
    public CompletedTripsFragments_MembersInjector(Provider dbHelperProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider sessionManagerProvider, Provider gsonProvider, Provider customDialogProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
        this.customDialogProvider = customDialogProvider;
    }

    public static MembersInjector create(Provider dbHelperProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider sessionManagerProvider, Provider gsonProvider, Provider customDialogProvider) {
        return new CompletedTripsFragments_MembersInjector(dbHelperProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
    }

    public static void injectApiService(CompletedTripsFragments instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCommonMethods(CompletedTripsFragments instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectCustomDialog(CompletedTripsFragments instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    /**
     * The Sqlite value lands in the instance's dbHelper field.
     */
    public static void injectDbHelper(CompletedTripsFragments instance, Sqlite sqlite) {
        instance.dbHelper = sqlite;
    }

    public static void injectGson(CompletedTripsFragments instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectSessionManager(CompletedTripsFragments instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // Passing anything other than a CompletedTripsFragments throws ClassCastException at this
        // cast.
        injectMembers((CompletedTripsFragments) instance);
    }

    public void injectMembers(CompletedTripsFragments instance) {
        // Injection follows the constructor's parameter order. If a provider yields the wrong
        // type, its cast throws and the fields before it remain set.
        injectDbHelper(instance, (Sqlite) this.dbHelperProvider.get());
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
        injectApiService(instance, (ApiService) this.apiServiceProvider.get());
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
        injectGson(instance, (Gson) this.gsonProvider.get());
        injectCustomDialog(instance, (CustomDialog) this.customDialogProvider.get());
    }
}
