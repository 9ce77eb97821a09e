/*
 * Replays one toggle composable with a captured model, checked flag, change callback and modifier.
 * The constructor's variant picks the target: 0 calls SectionsKt.toggleSection, and any other
 * value calls FieldsKt.toggleField. Both receive the same arguments, plus the Composer cast from
 * the first invoke argument and flags with bit 0 set before updateChangedFlags.
 */
package ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import sections.FieldsKt;
import sections.SectionsKt;

// Class: ToggleBlock
public final class ToggleBlock implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final ToggleModel model;
    public final boolean checked;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int flags;

    /**
     * variant is last in the signature though assigned first; it is caller-chosen, so any int is
     * accepted without checks.
     */
    public ToggleBlock(ToggleModel model, boolean checked, Function1 onChange, Modifier modifier, int flags,
            int variant) {
        this.variant = variant;
        this.model = model;
        this.checked = checked;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composable = (Composer) p1;
                    int i = ComposerKt.updateChangedFlags(flags | 1);
                    SectionsKt.toggleSection(model, checked, onChange, modifier, composable, i);
                    return Unit.INSTANCE;
                }
            // Covers every variant except 0, e.g. both 1 and -5 reach toggleField.
            default:
                {
                    Composer composable = (Composer) p1;
                    int i = ComposerKt.updateChangedFlags(flags | 1);
                    FieldsKt.toggleField(model, checked, onChange, modifier, composable, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
