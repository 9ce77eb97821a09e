package app.paymentstatement;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class DailyEarnPaginationAdapter {
}
