package app.paymentstatement;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class DailyEarnListAdapter {
}
