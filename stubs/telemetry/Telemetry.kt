// Stand-ins for Google Play services' telemetry client and service; no service backs them here.
package telemetry

import android.os.Parcel

class TelemetryClient(val service: Any)

interface TelemetryService {
    fun zaa(): Parcel
    fun zad(code: Int, parcel: Parcel)
}
