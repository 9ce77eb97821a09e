// Stand-in for a Stripe SDK parcelable configuration, under the name the code uses.
package profiles

import android.os.Parcelable
import core.CardBrand
import specs.ColorSpec
import specs.ItemSpec
import specs.LayoutSpec
import specs.StyleSpec
import specs.ThemeSpec
import specs.ViewSpec
import stamps.Stamp

/**
 * Unlike the SDK class, this one is not Parcelable, so a Bundle cannot carry it.
 */
class DetailedProfile(
    val name: String?, val view: ViewSpec?, val colors: ColorSpec?, val layout: LayoutSpec?, val stamp: Stamp?,
    val first: Boolean, val second: Boolean, val theme: ThemeSpec, val label: String?, val style: StyleSpec,
    val brands: List<CardBrand>, val third: Boolean, val firstList: List<String>?, val secondList: List<String>?,
    val value: Parcelable?, val items: List<ItemSpec>, val fourth: Boolean,
)
