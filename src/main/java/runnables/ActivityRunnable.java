package runnables;

import ph.zalvarex.driver.trips.RequestAcceptActivity;

/** Work that the trip screen posts to its handler, by kind; the kinds come with the trip screen. */
public final class ActivityRunnable implements Runnable {
    public final RequestAcceptActivity activity;
    public final int kind;

    public ActivityRunnable(RequestAcceptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
