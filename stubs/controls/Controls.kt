// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Controls")

package controls

fun ConfirmDialog(text: String?, text2: String?, text3: String?, text4: String?, flag: Boolean, callback: functions.Callback?, callback2: functions.Callback?, composer: runtime.Composer, value: Int) {}

fun LabeledField(flag: Boolean, flag2: Boolean, value: Int, text: String?, style: styles.Style?, text2: String?, text3: String?, text4: String?, flag3: Boolean, callback: functions.Callback?, uiModifier: modifiers.UiModifier?, viewState: model.ViewState?, composer: runtime.Composer, value2: Int, value3: Int) {}

fun CheckboxRow(flag: Boolean, flag2: Boolean, checkedChangeHandler: paymentsheet.ui.CheckedChangeHandler?, style: styles.Style?, uiModifier: modifiers.UiModifier?, viewState: model.ViewState?, composer: runtime.Composer, value: Int) {}
