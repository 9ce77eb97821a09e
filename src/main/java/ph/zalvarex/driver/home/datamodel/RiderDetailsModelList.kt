package ph.zalvarex.driver.home.datamodel

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.IOException
import java.io.Serializable
import java.net.URL

/**
 * A rider of a trip: who, from where to where, and the code the rider gives at pickup. The bindings
 * load its photo, and a document's image, with loadImage.
 */
class RiderDetailsModelList : Serializable {
    var tripId: Int? = null
    var riderId: String? = null
    var name: String? = null
    var mobile_number: String? = null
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
        /** Shows the image at url in view, fetched off the main thread; none for an empty url. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            view.setImageDrawable(null)
            if (url.isNullOrEmpty()) return
            Thread {
                val bitmap = try {
                    URL(url).openStream().use(BitmapFactory::decodeStream)
                } catch (e: IOException) {
                    null
                }
                view.post { view.setImageBitmap(bitmap) }
            }.start()
        }
    }
}
