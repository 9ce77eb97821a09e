// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Previews")

package preview

fun PreviewHost(callback: functions.Callback?, composer: runtime.Composer, value: Int) {}

fun PreviewFrame(callback: functions.Callback?, composer: runtime.Composer, value: Int) {}
