/*
 * Composes an input area from captured state. It shows a primary text field or a remaining-fields
 * block depending on showLabel, and then two animated sections. The first shows errorText only
 * when it is non-null and the phase is not InputtingRemainingFields. The second is full width,
 * wraps InputFieldContent, and is shown when forceError is set or the phase is
 * InputtingRemainingFields. The whole body is skipped when the low two bits of the second argument
 * equal 2 and the composer reports it is skipping.
 */
package ui.form;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import elements.FieldRef;
import elements.TextSpec;
import focus.ContentProvider;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import input.InputPhase;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import sections.FieldsKt;
import text.TextLambda;
import textfield.TextFieldsKt;

// Class: InputFieldBlock
public final class InputFieldBlock implements Function2 {
    public final boolean showLabel;
    public final InputPhase fieldState;
    public final boolean required;
    public final TextSpec fieldsProvider;
    public final ContentProvider fieldLabelProvider;
    public final FieldRef supportingTextProvider;
    public final ContentProvider remainingFieldsProvider;
    public final String errorText;
    public final boolean forceError;
    public final Callback validator;
    public final boolean readOnly;
    public final FieldRef contentProvider;
    public final ContentProvider trailingProvider;

    public InputFieldBlock(boolean showLabel, InputPhase fieldState, boolean required, TextSpec fieldsProvider,
            ContentProvider fieldLabelProvider, FieldRef supportingTextProvider,
            ContentProvider remainingFieldsProvider, String errorText, boolean forceError, Callback validator,
            boolean readOnly, FieldRef contentProvider, ContentProvider trailingProvider) {
        this.showLabel = showLabel;
        this.fieldState = fieldState;
        this.required = required;
        this.fieldsProvider = fieldsProvider;
        this.fieldLabelProvider = fieldLabelProvider;
        this.supportingTextProvider = supportingTextProvider;
        this.remainingFieldsProvider = remainingFieldsProvider;
        this.errorText = errorText;
        this.forceError = forceError;
        this.validator = validator;
        this.readOnly = readOnly;
        this.contentProvider = contentProvider;
        this.trailingProvider = trailingProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composable = (Composer) p1;
        // The second argument is cast to Number, so a non-numeric value throws; with bits other
        // than 2, or when not skipping, the body runs.
        if ((((Number) p2).intValue() & 3) == 2 && composable.isSkipping()) {
            composable.skipToGroupEnd();
        } else {
            if (showLabel) {
                // Each branch opens its own separately keyed replace group and closes it before
                // the shared sections, so the two layouts never share a group.
                composable.startReplaceGroup(1694323343);
                // Phase InputtingRemainingFields gives 6 and any other phase gives 7; the other
                // branch computes the same value with the comparison inverted.
                int i = fieldState == InputPhase.InputtingRemainingFields ? 6 : 7;
                ComposableLambda content = ComposableSpec.PRIMARY;
                TextFieldsKt.textField(required, fieldsProvider, null, null, false, true, fieldLabelProvider, content,
                        i, composable, 12779584, 28);
                composable.endReplaceGroup(false);
            } else {
                composable.startReplaceGroup(1694824830);
                int i = fieldState != InputPhase.InputtingRemainingFields ? 7 : 6;
                ComposableLambda content = ComposableSpec.SECONDARY;
                // Unlike the textField branch, this one also receives fieldState and
                // remainingFieldsProvider, while fieldsProvider and fieldLabelProvider are left
                // out.
                FieldsKt.remainingFields(required, supportingTextProvider, fieldState, i, remainingFieldsProvider,
                        content, composable, 1572864, 32);
                composable.endReplaceGroup(false);
            }
            // For example, an error raised during the primary phase is shown, but it hides once
            // the phase becomes InputtingRemainingFields, and a null errorText never shows.
            androidx.compose.animation.a_2.d(fieldState != InputPhase.InputtingRemainingFields && errorText != null,
                    null, null, null, null,
                    ComposableLambdas.composableLambda(1004223351, new TextLambda(errorText, 3), composable),
                    composable, 196608, 30);
            // Without forceError, this section and the error text above cannot both be visible,
            // because they test the phase in opposite ways.
            boolean z = forceError || fieldState == InputPhase.InputtingRemainingFields;
            Modifier anim1 = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
            // InputFieldContent receives the values captured in this block as they stand when this
            // body runs.
            androidx.compose.animation.a_2.d(z, anim1, null, null, null,
                    ComposableLambdas.composableLambda(1625514656,
                            new InputFieldContent(validator, showLabel, required, supportingTextProvider, fieldState,
                                    readOnly, remainingFieldsProvider, fieldsProvider, fieldLabelProvider,
                                    contentProvider, trailingProvider, errorText),
                            composable),
                    composable, 196656, 28);
        }
        return Unit.INSTANCE;
    }
}
