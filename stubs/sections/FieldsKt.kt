// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("FieldsKt")

package sections

fun fieldGroup(fieldModel: model.FieldModel?, fieldRef: elements.FieldRef?, textSpec: elements.TextSpec?, fieldRef2: elements.FieldRef?, flag: Boolean, inputPhase: input.InputPhase?, flag2: Boolean, flag3: Boolean, text: String?, modifier: modifier.Modifier?, composer: runtime.Composer, value: Int) {}

/**
 * The composable lambda is never invoked here, so none of its content is composed.
 */
fun remainingFields(flag: Boolean, fieldRef: elements.FieldRef?, inputPhase: input.InputPhase?, value: Int, contentProvider: focus.ContentProvider?, composableLambda: composable.ComposableLambda?, composer: runtime.Composer, value2: Int, value3: Int) {}

fun toggleField(toggleModel: ui.form.ToggleModel?, flag: Boolean, function1: Function1<*, *>?, modifier: modifier.Modifier?, composer: runtime.Composer, value: Int) {}
