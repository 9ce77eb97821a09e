package ph.zalvarex.driver.trips.tripsdetails;

import ph.zalvarex.driver.common.configs.SessionManager;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class CompletedTripsPaginationAdapter {
    public SessionManager sessionManager;
}
