/*
 * Sets the sessionManager field of an existing CompletedTripsPaginationAdapter. The create method
 * wraps one provider, and injectMembers reads it on every call and assigns the result through the
 * static injectSessionManager, which can also be called directly with a ready SessionManager.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.configs.SessionManager;

public final class CompletedTripsPaginationAdapter_MembersInjector implements MembersInjector {
    private final Provider sessionManagerProvider;

    public CompletedTripsPaginationAdapter_MembersInjector(Provider sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector create(Provider sessionManagerProvider) {
        return new CompletedTripsPaginationAdapter_MembersInjector(sessionManagerProvider);
    }

    public static void injectSessionManager(CompletedTripsPaginationAdapter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // A non-CompletedTripsPaginationAdapter argument throws ClassCastException here.
        injectMembers((CompletedTripsPaginationAdapter) instance);
    }

    public void injectMembers(CompletedTripsPaginationAdapter instance) {
        injectSessionManager(instance, (SessionManager) this.sessionManagerProvider.get());
    }
}
