package ph.zalvarex.driver.home.datamodel

import android.widget.ImageView
import imageloader.ImageLoader
import java.io.Serializable

/**
 * A rider of a trip: who, from where to where, the code the rider gives at pickup, and where the
 * trip is (status: Scheduled, Arrive Now, Begin Trip, End Trip).
 */
class RiderDetailsModelList : Serializable {
    var tripId: Int? = null
    var riderId: String? = null
    var name: String? = null
    var mobile_number: String? = null
    var profileImage: String? = null
    var rating: String? = null
    var status: String? = null
    var pickup_address: String? = null
    var pickup_lat: String? = null
    var pickup_lng: String? = null
    var drop_address: String? = null
    var drop_lat: String? = null
    var drop_lng: String? = null
    var otp: String? = null

    companion object {
        /** Shows the image at url in the view. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) = ImageLoader.get().load(url).into(view)
    }
}
