// Stand-in for AndroidX VersionedParcelable's parcel wrapper (its AAR is not to be had); it reads
// nothing.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
  public ParcelImpl(Parcel in) {
  }
}
