// Stand-ins for Stripe SDK parcelable records, under the names the code uses; ItemEntry is read
// by the creator that serves its kind.
package items

import android.os.Parcelable
import app.parcel.TypedParcelCreator
import priority.Priority
import specs.ThemeSpec
import stamps.Stamp

class ItemEntry(val first: Parcelable?, val theme: ThemeSpec, val second: Parcelable?, val stamp: Stamp?) {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedParcelCreator(5) as Parcelable.Creator<ItemEntry>
    }
}

class ItemOwnerEntry(val first: Parcelable?, val second: Parcelable?, val theme: ThemeSpec, val third: Parcelable?, val stamp: Stamp?)

class TaskRecord(val value: Parcelable?, val item: ItemEntry, val priority: Priority?)

class NamedToggle(val name: String?, val value: Parcelable?, val enabled: Boolean)

class ScheduleRecord(val first: Parcelable?, val second: Parcelable?, val third: Parcelable?, val enabled: Boolean)

class LinkPair(val first: Parcelable?, val second: Parcelable?)
