/*
 * Defers one of two renders chosen by kind: kind 0 calls ListSections.ItemList with a List, and
 * kind 1 calls Labels.LabeledText with a String. Each constructor sets kind and fills items and
 * state with the types its branch later casts to, which keeps the object slots consistent with
 * kind. invoke sets bit 0 of changed, runs it through ChangedFlags.update and passes the result
 * last.
 */
package paymentsheet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.Labels;
import lists.ListSections;
import model.ViewState;
import modifiers.ModifierState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import styles.Style;

import java.util.List;

public final class ListLambda implements Function2 {
    public final int kind;
    public final int flags;
    /**
     * Holds a List when kind is 0 and a String when kind is 1.
     */
    public final Object items;
    public final Style style;
    public final boolean enabled;
    public final UiModifier modifier;
    /**
     * Holds a ViewState when kind is 0 and a ModifierState when kind is 1.
     */
    public final Object state;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue = ChangedFlags.update(changed | 1);
                UiModifier modifier = this.modifier;
                ViewState state = (ViewState) this.state;
                ListSections.ItemList((List) items, flags, enabled, style, modifier, state, composer, intValue);
                return Unit.INSTANCE;
            }
            // The constructors set only kinds 0 and 1, so this default branch serves as the
            // LabeledText path.
            default: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue2 = ChangedFlags.update(changed | 1);
                ModifierState state2 = (ModifierState) this.state;
                // LabeledText takes flags first and style before enabled, which differs from
                // ItemList's order. That is why the two branches list the same fields differently.
                Labels.LabeledText(flags, (String) items, style, enabled, modifier, state2, composer2, intValue2);
                return Unit.INSTANCE;
            }
        }
    }

    public ListLambda(List items, int flags, boolean enabled, Style style, UiModifier modifier, ViewState state, int changed) {
        kind = 0;
        this.items = items;
        this.flags = flags;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    public ListLambda(int flags, String items, Style style, boolean enabled, UiModifier modifier, ModifierState state, int changed) {
        kind = 1;
        this.flags = flags;
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }
}
