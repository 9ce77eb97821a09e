/*
 * Replays a Controls.LabeledField call with arguments captured at construction and exposes it as a
 * Function2 of a Composer and an Integer. invoke turns the two captured int masks into flag words
 * through ChangedFlags.update. It passes those words after the twelve content values and the
 * Composer.
 */
package paymentsheet.ui;

import controls.Controls;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import model.ViewState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import styles.Style;

public final class ComponentLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
    public final String label;
    public final Style interactionSource;
    public final String text;
    public final String helper;
    public final String supportingText;
    public final boolean isError;
    public final Callback shape;
    public final UiModifier modifier;
    public final ViewState colors;

    /**
     * changed feeds the first flag word and changedMask the second. The constructor fills
     * changedMask from its parameter named changedMask2.
     */
    public final int changed;
    public final int changedMask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 forced on, so changed 2 becomes 3, while changedMask goes
        // in as stored.
        int intValue = ChangedFlags.update(changed | 1);
        int intValue2 = ChangedFlags.update(changedMask);
        UiModifier modifier = this.modifier;
        ViewState colors = this.colors;
        // The argument order must match LabeledField's parameters exactly. Several of them are
        // booleans or Strings that would still compile if swapped.
        Controls.LabeledField(enabled, checked, flags, label, interactionSource, text, helper, supportingText, isError, shape, modifier, colors, composer, intValue, intValue2);
        return Unit.INSTANCE;
    }

    public ComponentLambda(boolean enabled, boolean checked, int flags, String label, Style interactionSource, String text, String helper, String supportingText, boolean isError, Callback shape, UiModifier modifier, ViewState colors, int changed, int changedMask2) {
        this.enabled = enabled;
        this.checked = checked;
        this.flags = flags;
        this.label = label;
        this.interactionSource = interactionSource;
        this.text = text;
        this.helper = helper;
        this.supportingText = supportingText;
        this.isError = isError;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.changedMask = changedMask2;
    }
}
