// Stand-ins for Stripe SDK parcelable records, under the names the code uses; ChannelRecord is read
// by the creator that serves its kind.
package channels

import android.os.Parcelable
import app.parcel.TypedParcelCreator
import specs.Severity
import specs.StyleSpec

class ChannelRecord(
    val severity: Severity?, val first: String?, val second: String?, val third: String?, val time: Long?,
    val fourth: String?, val style: StyleSpec, val value: Parcelable?,
) {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedParcelCreator(20) as Parcelable.Creator<ChannelRecord>
    }
}

class ChannelWrapper(val record: ChannelRecord)
