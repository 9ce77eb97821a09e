package runnables;

import ph.zalvarex.driver.trips.RequestAcceptActivity;

/** Work that the trip screen posts to its handler, by kind: 20 fetches the route again. */
public final class ActivityRunnable implements Runnable {
    public final RequestAcceptActivity activity;
    public final int kind;

    public ActivityRunnable(RequestAcceptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            activity.updateRoute();
        }
    }
}
