/*
 * Handles the results of the trip screen's network requests, which arrive through LiveData, and
 * switches on the response's request code. A successful arrive or begin-trip response replaces the
 * activity's tripDetails with the parsed body and refreshes its rider, status and route views.
 * Begin-trip also resets the distance counters and route points, then calls onTripBegun. A
 * successful end-trip response updates the session trip flags, clears stored user rows and opens
 * the rider rating screen, while toll-reason responses are parsed into the activity's tollReasons.
 * On failure the progress dialog is hidden and the server message shown, except that status code 2
 * on arrive and begin-trip goes to handleStatusError.
 */
package app.trips.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import org.json.JSONArray
import org.json.JSONObject
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.home.datamodel.Toll_reasons
import ph.zalvarex.driver.home.datamodel.TripDetailsModel
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.rating.Riderrating
import android.content.Intent
import app.tracking.TripState

/**
 * The observed value and liveData.value are read separately. The request code and success flag
 * come from the argument, while the status code and parsed bodies come from liveData.value, so
 * both are expected to hold the same JsonResponse.
 */
class RequestResponseObserver constructor(
    val activity: RequestAcceptActivity,
    val liveData : MutableLiveData<Any>
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The cast throws if anything other than a JsonResponse, including null, is delivered.
        val response = t as JsonResponse
        // The rider list is re-enabled on every response, whether it succeeded or not.
        activity.binding.riderList.isEnabled = true
        val commonMethods = activity.commonMethods
        // status_code is read as a String from the raw body before any branching; a missing
        // response or body throws at the forced non-null.
        val objectResponse = liveData.value as JsonResponse?
        val statusCode =
            commonMethods.getJsonValue(objectResponse?.strResponse!!, "status_code", String::class.java) as String
        // Request codes not matched below fall into the last branch, which only reports a
        // non-empty message.
        when (response.requestCode) {
            Enums.REQ_ARRIVE_NOW -> {
                if (response.isSuccess) {
                    commonMethods.hideProgressDialog()
                    activity.binding.swipeButton.reset()
                    // riderPosition is reset to 0 before tripDetails is replaced, so later reads
                    // index the first rider of the new data rather than a position from the old
                    // list.
                    activity.riderPosition = 0
                    activity.tripDetails = activity.gson.fromJson(
                        (liveData.value!! as JsonResponse).strResponse,
                        TripDetailsModel::class.java
                    ) as TripDetailsModel
                    // The refreshes run only after both riderPosition and tripDetails have been
                    // set.
                    activity.refreshRiderDetails()
                    activity.refreshTripStatus()
                    activity.refreshTripRoute()

                } else {
                    // Status code "2" goes to handleStatusError whatever the message says. Any
                    // other failure hides the progress dialog and shows the message only when the
                    // message is non-empty; otherwise the dialog stays up.
                    if(statusCode == "2"){
                        commonMethods.hideProgressDialog()
                        activity.handleStatusError(response.statusMsg)
                    }else if (!TextUtils.isEmpty(response.statusMsg)) {
                        commonMethods.hideProgressDialog()
                        if (response.statusMsg != "") {
                            commonMethods.showMessage(
                                activity,
                                activity.dialog,
                                response.statusMsg
                            )
                        }
                    }
                }
            }

            Enums.REQ_BEGIN_TRIP -> {
                if (response.isSuccess) {
                    commonMethods.hideProgressDialog()
                    val beginTripResponse = liveData.value!! as JsonResponse
                    // The distance totals and route points are cleared before the new trip details
                    // are loaded, so the trip just begun counts its distance from zero.
                    activity.sessionManager.totalDistance = 0f
                    activity.sessionManager.totalDistanceEverySec = 0f
                    activity.riderPosition = 0
                    activity.routePoints.clear()
                    activity.tripDetails = activity.gson.fromJson(
                        beginTripResponse.strResponse,
                        TripDetailsModel::class.java
                    ) as TripDetailsModel
                    activity.refreshRiderDetails()
                    activity.refreshTripStatus()
                    activity.refreshTripRoute()
                    // onTripBegun is called last, after the views have been refreshed from the new
                    // details.
                    activity.onTripBegun()

                } else {
                    if(statusCode == "2"){
                        commonMethods.hideProgressDialog()
                        activity.handleStatusError(response.statusMsg)
                    }else if (!TextUtils.isEmpty(response.statusMsg)) {
                        commonMethods.hideProgressDialog()
                        commonMethods.showMessage(
                            activity,
                            activity.dialog,
                            response.statusMsg
                        )
                    }
                }
            }

            Enums.REQ_END_TRIP -> {
                if (response.isSuccess) {
                    commonMethods.hideProgressDialog()
                    val endTripResponse = liveData.value!! as JsonResponse
                    CommonKeys.isTripBegin = false
                    activity.riderPosition = 0
                    // The length of the "riders" array in the end-trip body decides the session's
                    // trip flag: length 0 sets it to false, and 1 or more sets it to true. If the
                    // key is absent, getJSONArray throws.
                    val riderlist: JSONArray = JSONObject(endTripResponse.strResponse).getJSONArray("riders")
                    println("Riderslist" + riderlist.length())
                    if (riderlist.length() <= 0) activity.sessionManager.trip = false
                    else activity.sessionManager.trip = true
                    activity.sessionManager.tripStatus = "End Trip"
                    // For a non-pool trip the distance totals and TripState.currentTrip are
                    // cleared; for a pool trip they are kept.
                    if (!activity.tripDetails.isPool) {
                        activity.sessionManager.totalDistance = 0f
                        activity.sessionManager.totalDistanceEverySec = 0f
                        TripState.currentTrip = null
                    }
                    // Stored user rows are deleted only when checkUser reports a count above zero.
                    val userCount = activity.database.checkUser()
                    if (userCount > 0) {
                        activity.database.DeleteUser()
                        println("Delete User $userCount")
                    }
                    val intent = Intent(activity.applicationContext, Riderrating::class.java)
                    intent.putExtra(
                        "imgprofile",
                        activity.tripDetails.riderDetails[activity.riderPosition].profileImage
                    )
                    activity.startActivity(intent)
                } else {
                    // Unlike arrive and begin-trip, end-trip failures have no separate path for
                    // status code 2.
                    if (!TextUtils.isEmpty(response.statusMsg)) {
                        commonMethods.hideProgressDialog()
                        commonMethods.showMessage(activity, activity.dialog, response.statusMsg)
                    }
                }
            }

            Enums.REQ_TOLL_REASON -> {
                if (response.isSuccess) {
                    commonMethods.hideProgressDialog()
                    // The body is parsed into Toll_reasons and stored on the activity; the logged
                    // number is the size of its extraFeeReason list.
                    activity.tollReasons = activity.gson.fromJson(response.strResponse,
                        Toll_reasons::class.java) as Toll_reasons?
                    println("toll_reasons" + activity.tollReasons!!.extraFeeReason.size)
                } else {
                    if (!TextUtils.isEmpty(response.statusMsg)) {
                        commonMethods.hideProgressDialog()
                        commonMethods.showMessage(activity, activity.dialog, response.statusMsg)
                    }
                }
            }

            else -> if (!TextUtils.isEmpty(response.statusMsg)) {
                // Any other request code only hides the progress dialog and shows the message, and
                // does so only when the message is non-empty.
                commonMethods.hideProgressDialog()
                commonMethods.showMessage(activity, activity.dialog, response.statusMsg)
            }
        }
    }
}
