// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("SectionsKt")

package sections

/**
 * The callback is never invoked here, and the composer gets no calls.
 */
fun formSection(text: String?, fieldModel: model.FieldModel?, fieldRef: elements.FieldRef?, textSpec: elements.TextSpec?, fieldRef2: elements.FieldRef?, inputPhase: input.InputPhase?, flag: Boolean, flag2: Boolean, flag3: Boolean, text2: String?, callback: functions.Callback?, modifier: modifier.Modifier?, composer: runtime.Composer, value: Int, value2: Int, value3: Int) {}

fun inputGroup(flag: Boolean, flag2: Boolean, inputPhase: input.InputPhase?, flag3: Boolean, text: String?, fieldModel: model.FieldModel?, fieldRef: elements.FieldRef?, textSpec: elements.TextSpec?, fieldRef2: elements.FieldRef?, contentProvider: focus.ContentProvider?, composer: runtime.Composer, value: Int) {}

fun toggleSection(toggleModel: ui.form.ToggleModel?, flag: Boolean, function1: Function1<*, *>?, modifier: modifier.Modifier?, composer: runtime.Composer, value: Int) {}
