package ph.zalvarex.driver.trips.tripsdetails;

import java.util.ArrayList;

import ph.zalvarex.driver.home.datamodel.TripDetailsModel;

/** The trips a trips list shows, in its order. */
public class TripListModelArrayList extends ArrayList<TripDetailsModel> {
}
