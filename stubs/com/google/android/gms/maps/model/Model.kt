// Stand-ins for the Google Maps SDK's model types (Play services maps, which can't be had here):
// plain values and shapes that a stand-in GoogleMap keeps for a run to read.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var width = 10f
        private set
    var color = 0xFF000000.toInt()
        private set

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
}

/** A line on a map; removing it takes it off the map that holds it. */
class Polyline internal constructor(private val shown: MutableList<Polyline>, options: PolylineOptions) {
    val points: List<LatLng> = options.points

    fun remove() {
        shown.remove(this)
    }
}

class Marker internal constructor(private val shown: MutableList<Marker>, options: MarkerOptions) {
    var position: LatLng = options.position!!
    val title: String? = options.title

    fun remove() {
        shown.remove(this)
    }
}
