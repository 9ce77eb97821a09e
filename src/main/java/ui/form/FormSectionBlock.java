/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes variant and stores its arguments in shared Object-typed fields,
 * so a field such as modifier holds a Modifier, a ContentProvider or an ActionSpec depending on
 * which constructor ran. invoke() switches on variant and casts each field back to the type that
 * constructor stored. In every branch, flags has bit 0 set and goes through updateChangedFlags,
 * and the second invoke argument is never read.
 */
package ui.form;

import caseui.CaseFieldsKt;
import cases.CaseRef;
import kotlin.Unit;
import elements.ActionSpec;
import elements.FieldRef;
import elements.IdentifierSpec;
import elements.LabelSpec;
import elements.SpecHolder;
import elements.TextSpec;
import focus.ContentProvider;
import kotlin.jvm.functions.Function2;
import input.InputPhase;
import model.FieldModel;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import sections.FieldsKt;
import sections.SectionsKt;

// Class: FormSectionBlock
public final class FormSectionBlock implements Function2 {
    // Chosen by the constructor; selects which composable invoke() calls.
    public final int variant;
    /**
     * Object-typed because the variant 0 and 1 constructors store a FieldModel here, while the
     * variant 2 constructor stores an IdentifierSpec.
     */
    public final Object formState;
    public final Object primaryProvider;
    public final TextSpec validator;
    public final Object secondaryProvider;
    public final boolean enabled;
    /**
     * Holds an InputPhase for variants 0 and 1, and a CaseRef for variant 2.
     */
    public final Object fieldState;
    public final boolean expanded;
    public final boolean checked;
    /**
     * Holds a String for variants 0 and 1, and an IdentifierSpec for variant 2.
     */
    public final Object title;
    public final Object modifier;
    public final int flags;

    /**
     * Variant 1: the arguments are replayed to FieldsKt.fieldGroup in the same order they arrive
     * here.
     */
    public FormSectionBlock(FieldModel formState, FieldRef primaryProvider, TextSpec validator,
            FieldRef secondaryProvider, boolean enabled, InputPhase fieldState, boolean expanded, boolean checked,
            String title, Modifier modifier, int flags) {
        variant = 1;
        this.formState = formState;
        this.primaryProvider = primaryProvider;
        this.validator = validator;
        this.secondaryProvider = secondaryProvider;
        this.enabled = enabled;
        this.fieldState = fieldState;
        this.expanded = expanded;
        this.checked = checked;
        this.title = title;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            // Variant 0 calls SectionsKt.inputGroup, reordering the fields to that function's
            // parameter order and casting modifier to ContentProvider.
            case 0:
                {
                    Composer composable = (Composer) p1;
                    int i = ComposerKt.updateChangedFlags(flags | 1);
                    SectionsKt.inputGroup(enabled, expanded, (InputPhase) fieldState, checked, (String) title,
                            (FieldModel) formState, (FieldRef) primaryProvider, validator,
                            (FieldRef) secondaryProvider, (ContentProvider) modifier, composable, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composable = (Composer) p1;
                    int i = ComposerKt.updateChangedFlags(flags | 1);
                    FieldsKt.fieldGroup((FieldModel) formState, (FieldRef) primaryProvider, validator,
                            (FieldRef) secondaryProvider, enabled, (InputPhase) fieldState, expanded, checked,
                            (String) title, (Modifier) modifier, composable, i);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 lands here; only the CaseRef constructor sets 2, so in
            // practice this branch serves that constructor.
            default:
                {
                    Composer composable = (Composer) p1;
                    int i = ComposerKt.updateChangedFlags(flags | 1);
                    // Field names don't match roles here: title and formState both carry
                    // IdentifierSpec values, and modifier carries the ActionSpec.
                    CaseFieldsKt.caseFields(enabled, (CaseRef) fieldState, expanded, checked, (IdentifierSpec) title,
                            (IdentifierSpec) formState, validator, (SpecHolder) primaryProvider,
                            (LabelSpec) secondaryProvider, (ActionSpec) modifier, composable, i);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 2, for CaseFieldsKt.caseFields; each cast in the default branch relies on the types
     * accepted here.
     */
    public FormSectionBlock(boolean enabled, CaseRef fieldState, boolean expanded, boolean checked,
            IdentifierSpec title, IdentifierSpec formState, TextSpec validator, SpecHolder primaryProvider,
            LabelSpec secondaryProvider, ActionSpec modifier, int flags) {
        variant = 2;
        this.enabled = enabled;
        this.fieldState = fieldState;
        this.expanded = expanded;
        this.checked = checked;
        this.title = title;
        this.formState = formState;
        this.validator = validator;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Variant 0, for SectionsKt.inputGroup; the modifier field holds a ContentProvider rather than
     * a Modifier.
     */
    public FormSectionBlock(boolean enabled, boolean expanded, InputPhase fieldState, boolean checked, String title,
            FieldModel formState, FieldRef primaryProvider, TextSpec validator, FieldRef secondaryProvider,
            ContentProvider modifier, int flags) {
        variant = 0;
        this.enabled = enabled;
        this.expanded = expanded;
        this.fieldState = fieldState;
        this.checked = checked;
        this.title = title;
        this.formState = formState;
        this.primaryProvider = primaryProvider;
        this.validator = validator;
        this.secondaryProvider = secondaryProvider;
        this.modifier = modifier;
        this.flags = flags;
    }
}
