// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("FormViews")

package labels

fun FormEditor(formConfig: config.FormConfig?, formState: forms.FormState?, validator: validation.Validator?, flag: Boolean, value: Int, function1: Function1<*, *>?, composer: runtime.Composer, value2: Int) {}

fun FormRow(item: model.Item?, flag: Boolean, formState: forms.FormState?, formConfig: config.FormConfig?, formAction: forms.FormAction?, composer: runtime.Composer, value: Int) {}
