// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Wrappers")

package common

fun EnabledWrapper(flag: Boolean, function2: Function2<*, *, *>?, composer: runtime.Composer, value: Int) {}
