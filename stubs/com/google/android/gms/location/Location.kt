// Stand-ins for Play services location (which can't be had here): the fused provider hands on what
// the platform's GPS provider gives, and the settings check asks the platform whether GPS is on.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status

class LocationRequest private constructor() {
    var interval = 0L
        private set

    fun setInterval(millis: Long) = apply { interval = millis }

    companion object {
        @JvmStatic fun create() = LocationRequest()
    }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location get() = locations.last()
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        // Registering a callback again replaces its map entry but leaves the earlier platform
        // listener running and beyond removal; Play services instead replaces that callback's
        // earlier request.
        listeners[callback] = listener
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}

class LocationSettingsRequest private constructor() {
    class Builder {
        /**
         * The request is dropped in this stub, unlike Play services, which checks the settings
         * against each added request; the check here looks at GPS alone.
         */
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResult(val status: Status)

object LocationSettingsStatusCodes {
    const val SUCCESS = 0
    const val RESOLUTION_REQUIRED = 6
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}

class SettingsApi internal constructor() {
    fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> {
        val manager = client.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return PendingResult(LocationSettingsResult(Status(
            if (on) LocationSettingsStatusCodes.SUCCESS else LocationSettingsStatusCodes.RESOLUTION_REQUIRED)))
    }
}

object LocationServices {
    @JvmField val API = Api()
    @JvmField val SettingsApi = SettingsApi()

    @JvmStatic fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
