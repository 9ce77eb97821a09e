package ph.zalvarex.driver.home.datamodel

import com.google.android.gms.maps.model.LatLng

/** A step of a route: from where to where, and its length in metres. */
class StepsClass(val startLatLng: LatLng, val endLatLng: LatLng, val distance: Int)
