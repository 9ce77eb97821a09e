// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Forms")

package common

fun ConfigForm(settings: config.Settings?, formElement: elements.FormElement?, paymentState: payments.PaymentState?, flag: Boolean, modifierScope: modifiers.ModifierScope?, composer: runtime.Composer, value: Int) {}
