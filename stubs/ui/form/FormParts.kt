// Stand-ins for the Stripe SDK's inline sign-up pieces beside ui.form, under the names the code
// uses: the form state, the toggle model, the two field contents and the content shown under the
// fields.

package ui.form

class FormState(@JvmField val phase: input.InputPhase, @JvmField val focusTarget: Any?)

interface ToggleModel

object ComposableSpec {
    @JvmField
    val PRIMARY = composable.ComposableLambda(0, null)

    @JvmField
    val SECONDARY = composable.ComposableLambda(1, null)
}

class InputFieldContent(
    val validator: functions.Callback?, val showLabel: Boolean, val required: Boolean, val supportingText: elements.FieldRef?,
    val phase: input.InputPhase?, val readOnly: Boolean, val remainingFields: focus.ContentProvider?, val fields: elements.TextSpec?,
    val fieldLabel: focus.ContentProvider?, val content: elements.FieldRef?, val trailing: focus.ContentProvider?, val errorText: String?,
)
