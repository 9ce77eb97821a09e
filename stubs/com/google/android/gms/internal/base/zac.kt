// Stand-in for Google Play services' parcel writer, under the name the code uses: writes whether a value is there.
package com.google.android.gms.internal.base

import android.os.Parcel

object zac {
    @JvmStatic fun zac(parcel: Parcel, value: Any?) = parcel.writeInt(if (value == null) 0 else 1)
}
