// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Rows")

package rows

fun OptionRow(flag: Boolean, optionModel: options.OptionModel?, composer: runtime.Composer, value: Int) {}
