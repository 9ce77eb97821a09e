package ph.zalvarex.driver.home.datamodel

import android.widget.ImageView
import imageloader.ImageLoader
import java.io.Serializable

/**
 * A rider of a trip: who, from where to where, and the code the rider gives at pickup. The bindings
 * load its photo, and a document's image, with loadImage.
 */
class RiderDetailsModelList : Serializable {
    var tripId: Int? = null
    var riderId: String? = null
    var name: String? = null
    var mobile_number: String? = null
    var profileImage: String? = null
    var rating: String? = null
    /** Where the trip is: Scheduled, Arrive Now, Begin Trip, End Trip, Completed. */
    var status: String? = null
    var pickup_address: String? = null
    var pickup_lat: String? = null
    var pickup_lng: String? = null
    var drop_address: String? = null
    var drop_lat: String? = null
    var drop_lng: String? = null
    var otp: String? = null
    /** For the trip lists: the trip's date, fare and vehicle type. */
    var date: String? = null
    var fare: Double? = null
    var currencySymbol: String? = null
    var distance: Double? = null
    var vehicleName: String? = null

    companion object {
        /** Shows the image at url in the view. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) = ImageLoader.get().load(url).into(view)
    }
}
