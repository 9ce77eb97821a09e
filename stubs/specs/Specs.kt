// Stand-ins for Stripe SDK parcelable settings, under the names the code uses. Their fields are not
// known here, so each creator reads nothing and makes a plain instance.
package specs

import android.os.Parcel
import android.os.Parcelable

class EmptyCreator<T>(private val make: () -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = make()

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any?>(size) as Array<T?>
}

class ColorSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::ColorSpec) }
}

class LayoutSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::LayoutSpec) }
}

class ItemSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::ItemSpec) }
}

class StyleSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::StyleSpec) }
}

class ThemeSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::ThemeSpec) }
}

class ViewSpec {
    companion object { @JvmField val CREATOR = EmptyCreator(::ViewSpec) }
}

enum class Severity
