// Stand-ins for Play services' API client and its results (which can't be had here): the client
// only keeps its context, and a pending result answers at once.
package com.google.android.gms.common.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

class Api

class GoogleApiClient private constructor(val context: Context) {
    class Builder(private val context: Context) {
        fun addApi(api: Api) = this
        fun build() = GoogleApiClient(context)
    }

    fun connect() {}
    fun disconnect() {}
}

fun interface ResultCallback<R> {
    fun onResult(result: R)
}

class PendingResult<R>(private val result: R) {
    fun setResultCallback(callback: ResultCallback<in R>) = callback.onResult(result)
}

/** A result's status; the only resolution here is the system's location settings. */
class Status(val statusCode: Int) {
    fun startResolutionForResult(activity: Activity, requestCode: Int) =
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
}
