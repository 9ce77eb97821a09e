/*
 * Assigns six dependencies to an existing PendingTripsFragment: the Sqlite helper, common helpers,
 * API service, session manager, Gson and dialog helper. One injector is made through create with a
 * provider for each. Every injectMembers call then fetches one value per provider and writes it
 * into the fragment through the matching static inject method. Those methods set a single field
 * each and can be called independently with values already in hand.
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

public final class PendingTripsFragment_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider commonMethodsProvider;
    private final Provider customDialogProvider;
    private final Provider dbHelperProvider;
    private final Provider gsonProvider;
    private final Provider sessionManagerProvider;

    /**
     * The argument order is dbHelper, commonMethods, apiService, sessionManager, gson,
     * customDialog, which is not the field declaration order. The create method forwards in this
     * order, so swapped positional providers would reach the wrong casts.
     */
    public PendingTripsFragment_MembersInjector(Provider dbHelperProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider sessionManagerProvider, Provider gsonProvider, Provider customDialogProvider) {
        this.dbHelperProvider = dbHelperProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
        this.customDialogProvider = customDialogProvider;
    }

    public static MembersInjector create(Provider dbHelperProvider, Provider commonMethodsProvider, Provider apiServiceProvider, Provider sessionManagerProvider, Provider gsonProvider, Provider customDialogProvider) {
        return new PendingTripsFragment_MembersInjector(dbHelperProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
    }

    public static void injectApiService(PendingTripsFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCommonMethods(PendingTripsFragment instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectCustomDialog(PendingTripsFragment instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    /**
     * The Sqlite value is stored in the fragment's dbHelper field.
     */
    public static void injectDbHelper(PendingTripsFragment instance, Sqlite sqlite) {
        instance.dbHelper = sqlite;
    }

    public static void injectGson(PendingTripsFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectSessionManager(PendingTripsFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // Any object that is not a PendingTripsFragment fails here with ClassCastException.
        injectMembers((PendingTripsFragment) instance);
    }

    public void injectMembers(PendingTripsFragment instance) {
        // Providers are read in constructor order, once each per call. A wrongly typed value
        // throws at its cast, leaving the fields assigned before it in place.
        injectDbHelper(instance, (Sqlite) this.dbHelperProvider.get());
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
        injectApiService(instance, (ApiService) this.apiServiceProvider.get());
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
        injectGson(instance, (Gson) this.gsonProvider.get());
        injectCustomDialog(instance, (CustomDialog) this.customDialogProvider.get());
    }
}
