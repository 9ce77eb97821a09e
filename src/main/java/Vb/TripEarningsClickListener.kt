/*
 * Handles clicks on the trip earnings detail screen, where the type given at construction decides
 * whether a click goes back or opens the rider rating screen for the trip's first rider.
 */
package Vb

import android.content.Intent
import android.view.View
import ph.zalvarex.driver.home.paymentstatement.TripEarningsDetail
import ph.zalvarex.driver.trips.rating.Riderrating

class TripEarningsClickListener(private val activity: TripEarningsDetail, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {


            BACKPRESSED->{
                activity.onBackPressed()
            }
            else ->{
                // Uses the first rider entry, so an empty rider list or a null trip id throws
                // before anything is stored or started.
                activity.sessionManager.tripId = activity.getTripDetailsModel().riderDetails[0].tripId!!.toString()
                val intent = Intent(activity, Riderrating::class.java)
                intent.putExtra("imgprofile",activity.getTripDetailsModel().riderDetails[0].profileImage)
                intent.putExtra("back",1)
                activity.startActivity(intent)
            }


        }
    }

    companion object {
        const val BACKPRESSED = 0
    }
}
