// Stand-ins for the Google Maps SDK (Play services maps, which can't be had here): a map view that
// hands its GoogleMap once it is ready, and a map that keeps its camera, markers and polylines for a
// run to read; it draws nothing but its background.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap()

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}

    /** The map is ready once the view is: the callback runs on the main thread. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(target: LatLng) = CameraUpdate(target, null)
    @JvmStatic fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(target, zoom)
}

class GoogleMap internal constructor() {
    /** What the map shows, in the order added. */
    val polylines = ArrayList<Polyline>()
    val markers = ArrayList<Marker>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    fun addPolyline(options: PolylineOptions) = Polyline(polylines, options).also { polylines.add(it) }
    fun addMarker(options: MarkerOptions) = Marker(markers, options).also { markers.add(it) }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)
}
