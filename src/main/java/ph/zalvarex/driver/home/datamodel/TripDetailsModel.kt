package ph.zalvarex.driver.home.datamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A trip as the server answers it: its riders (several on a pool trip). */
class TripDetailsModel : Serializable {
    @SerializedName("riders")
    var riderDetails: ArrayList<RiderDetailsModelList> = ArrayList()
    var isPool: Boolean = false
}
