package ph.zalvarex.driver.common.database;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class AddFirebaseDatabase {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;

    // Stand-ins until the trip's end comes with its issue: what the payment page clears
    // (ClickDispatcher 15).
    public void removeLiveTrackingNodesAfterCompletedTrip(android.content.Context context) {
    }

    public void removeNodesAfterCompletedTrip(android.content.Context context) {
    }
}
