// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Labels")

package labels

fun LabeledText(value: Int, text: String?, style: styles.Style?, flag: Boolean, uiModifier: modifiers.UiModifier?, modifierState: modifiers.ModifierState?, composer: runtime.Composer, value2: Int) {}
