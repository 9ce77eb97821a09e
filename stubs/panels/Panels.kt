// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Panels")

package panels

fun Panel(flag: Boolean, padding: layout.Padding?, composer: runtime.Composer, value: Int) {}
