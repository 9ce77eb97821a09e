// Stand-ins under the name the code uses: Material's resource helper, which reads a colour list
// from styled attributes, and a Stripe SDK composable that nothing renders here.
@file:JvmName("ResourceHelpers")

package resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? = attributes.getColorStateList(index)

fun SelectionGroup(flag: Boolean, selection: payments.PaymentSelection?, values: Set<*>?, identifier: elements.IdentifierSpec?, modifier: modifiers.UiModifier?, composer: runtime.Composer, changed: Int) {}
