// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("Screens")

package screens

/**
 * Each body here is empty, so the composer is never called and no group is started or skipped, and
 * no callback or state argument is ever read.
 */
fun SheetContent(flag: Boolean, contentScope: scopes.ContentScope?, contentArrangement: scopes.ContentArrangement?, padding: layout.Padding?, uiModifier: modifiers.UiModifier?, sheetState: model.SheetState?, padding2: layout.Padding?, composer: runtime.Composer, value: Int) {}

fun ButtonContent(flag: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, padding: layout.Padding?, text: String?, text2: String?, text3: String?, callback: functions.Callback?, text4: String?, uiModifier: modifiers.UiModifier?, viewState: model.ViewState?, padding2: layout.Padding?, composer: runtime.Composer, value: Int, value2: Int, value3: Int) {}

fun CardContent(flag: Boolean, flag2: Boolean, contentScope: scopes.ContentScope?, contentArrangement: scopes.ContentArrangement?, callback: functions.Callback?, uiModifier: modifiers.UiModifier?, cardState: model.CardState?, padding: layout.Padding?, composer: runtime.Composer, value: Int) {}

fun ControllerSection(inputController: elements.InputController?, flag: Boolean, composer: runtime.Composer, value: Int) {}

fun DialogContent(text: String?, text2: String?, flag: Boolean, text3: String?, viewState: model.ViewState?, composer: runtime.Composer, value: Int) {}

fun ControllerField(inputController: elements.InputController?, modifierScope: modifiers.ModifierScope?, padding: layout.Padding?, flag: Boolean, shapeSpec: graphics.ShapeSpec?, value: Int, composer: runtime.Composer, value2: Int) {}

fun SwitchContent(viewState: model.ViewState?, flag: Boolean, flag2: Boolean, amount: Float, uiModifier: modifiers.UiModifier?, padding: layout.Padding?, callback: functions.Callback?, padding2: layout.Padding?, composer: runtime.Composer, value: Int) {}

fun TextFieldContent(flag: Boolean, flag2: Boolean, padding: layout.Padding?, text: String?, text2: String?, text3: String?, viewState: model.ViewState?, composer: runtime.Composer, value: Int) {}

fun ToggleRow(flag: Boolean, flag2: Boolean, contentScope: scopes.ContentScope?, contentArrangement: scopes.ContentArrangement?, uiModifier: modifiers.UiModifier?, padding: layout.Padding?, composer: runtime.Composer, value: Int) {}
