// Stand-in for the trip-history issue's list of a driver's trips, which PayoutActionClickListener's
// pending-trip branch names, until that issue brings the trip history in.
package ph.zalvarex.driver.trips.tripsdetails;

public class TripListModelArrayList {
}
