/*
 * Writes the API service, common helpers and session manager into an existing PayPalEmailAdapter.
 * The create method stores one provider per dependency, and injectMembers pulls a value from each
 * provider and assigns it through the matching static inject method. Those static methods set a
 * field with no checks, so they can also be called alone.
 */
package ph.zalvarex.driver.home.payouts.payout_model_classed;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

public final class PayPalEmailAdapter_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider commonMethodsProvider;
    private final Provider sessionManagerProvider;

    /**
     * Parameter order is apiService, commonMethods, sessionManager, and create forwards arguments
     * in that same order.
     */
    public PayPalEmailAdapter_MembersInjector(Provider apiServiceProvider, Provider commonMethodsProvider, Provider sessionManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector create(Provider apiServiceProvider, Provider commonMethodsProvider, Provider sessionManagerProvider) {
        return new PayPalEmailAdapter_MembersInjector(apiServiceProvider, commonMethodsProvider, sessionManagerProvider);
    }

    public static void injectApiService(PayPalEmailAdapter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCommonMethods(PayPalEmailAdapter instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectSessionManager(PayPalEmailAdapter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // Any argument that is not a PayPalEmailAdapter throws ClassCastException here.
        injectMembers((PayPalEmailAdapter) instance);
    }

    public void injectMembers(PayPalEmailAdapter instance) {
        // Fields are set in constructor order, one get() per provider per call. A mistyped
        // provider value fails at its cast after the earlier fields are already assigned.
        injectApiService(instance, (ApiService) this.apiServiceProvider.get());
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
    }
}
