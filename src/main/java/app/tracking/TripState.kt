package app.tracking

import ph.zalvarex.driver.home.datamodel.TripDetailsModel

/** The trip being driven, from its beginning to its end. */
object TripState {
    @JvmField
    var currentTrip: TripDetailsModel? = null
}
