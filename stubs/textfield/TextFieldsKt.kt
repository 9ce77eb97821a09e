// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("TextFieldsKt")

package textfield

fun textField(flag: Boolean, textSpec: elements.TextSpec?, value: Any?, value2: Any?, flag2: Boolean, flag3: Boolean, contentProvider: focus.ContentProvider?, composableLambda: composable.ComposableLambda?, value3: Int, composer: runtime.Composer, value4: Int, value5: Int) {}
