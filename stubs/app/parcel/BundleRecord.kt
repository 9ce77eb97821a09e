// Stand-ins for Play services' safe-parcel records that app.parcel names: BundleRecord keeps a
// count, a copied parcel and a reference; PayloadRef's fields are not known, so its creator reads
// nothing.
package app.parcel

import android.os.Parcel
import specs.EmptyCreator

class BundleRecord(val count: Int, val parcel: Parcel?, val tag: PayloadRef?)

class PayloadRef {
    companion object { @JvmField val CREATOR = EmptyCreator(::PayloadRef) }
}
