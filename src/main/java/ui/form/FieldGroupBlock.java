/*
 * Captures every argument of one SectionsKt.formSection call so it can be replayed later as a
 * two-argument function whose first argument is a Composer. invoke() never reads its second
 * argument. It passes the first two flag words through ComposerKt.updateChangedFlags, forwards the
 * third unchanged, and returns Unit.
 */
package ui.form;

import kotlin.Unit;
import elements.FieldRef;
import elements.TextSpec;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import input.InputPhase;
import model.FieldModel;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import sections.SectionsKt;

// Class: FieldGroupBlock
public final class FieldGroupBlock implements Function2 {
    public final String title;
    public final FieldModel formState;
    public final FieldRef primaryProvider;
    public final TextSpec secondaryProvider;
    public final FieldRef tertiaryProvider;
    public final InputPhase fieldState;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean checked;
    public final String subtitle;
    public final Callback onAction;
    public final Modifier modifier;
    /**
     * Three flag words forwarded to formSection; they are handled differently in invoke(), so they
     * must not be swapped.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public FieldGroupBlock(String title, FieldModel formState, FieldRef primaryProvider, TextSpec secondaryProvider,
            FieldRef tertiaryProvider, InputPhase fieldState, boolean enabled, boolean expanded, boolean checked,
            String subtitle, Callback onAction, Modifier modifier, int flagsA, int flagsB, int flagsC) {
        this.title = title;
        this.formState = formState;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.fieldState = fieldState;
        this.enabled = enabled;
        this.expanded = expanded;
        this.checked = checked;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any first argument other than a Composer fails this cast with ClassCastException.
        Composer composable = (Composer) p1;
        // Bit 0 is forced on for flagsA only; flagsB goes through updateChangedFlags unchanged and
        // flagsC bypasses it entirely.
        int i = ComposerKt.updateChangedFlags(flagsA | 1);
        int i2 = ComposerKt.updateChangedFlags(flagsB);
        // Argument order must match formSection's parameter list exactly, with the composer and
        // the three flag values placed last.
        SectionsKt.formSection(
                title,
                formState,
                primaryProvider,
                secondaryProvider,
                tertiaryProvider,
                fieldState,
                enabled,
                expanded,
                checked,
                subtitle,
                onAction,
                modifier,
                composable,
                i,
                i2,
                flagsC);
        return Unit.INSTANCE;
    }
}
