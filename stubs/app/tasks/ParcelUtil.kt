// Stand-in for Play services' safe-parcel reader, under the name the code uses. A record starts
// with a header int and its size; each field with an int whose low 16 bits are its id and high 16
// bits its size, 0xffff meaning that the size follows as the next int.
package app.tasks

import android.os.Parcel
import android.os.Parcelable

object ParcelUtil {
    @JvmStatic
    fun readSize(header: Int, parcel: Parcel): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else parcel.readInt()

    /** Returns the position where the record ends. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int {
        val size = readSize(parcel.readInt(), parcel)
        val end = parcel.dataPosition() + size
        require(size >= 0 && end <= parcel.dataSize()) { "Size read is invalid: $size" }
        return end
    }

    @JvmStatic
    fun readIntField(header: Int, parcel: Parcel): Int {
        val size = readSize(header, parcel)
        require(size == 4) { "Expected size 4, got $size" }
        return parcel.readInt()
    }

    @JvmStatic
    fun <T> readParcelableField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
        val size = readSize(header, parcel)
        if (size == 0) return null
        val start = parcel.dataPosition()
        val value = creator.createFromParcel(parcel)
        parcel.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun skipUnknown(header: Int, parcel: Parcel) {
        val size = readSize(header, parcel)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    @JvmStatic
    fun verifyEnd(end: Int, parcel: Parcel) {
        require(parcel.dataPosition() == end) { "Overread allowed size end=$end" }
    }
}
