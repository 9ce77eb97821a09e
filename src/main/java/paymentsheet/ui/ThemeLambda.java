/*
 * Defers one of three row controls chosen by kind: kind 0 calls Controls.CheckboxRow, kind 1 calls
 * Screens.ToggleRow, and any other kind calls a_2.e. Three fields are typed Object so each branch
 * can cast them differently. onCheckedChange becomes a CheckedChangeHandler, a ContentScope or a
 * Function1, and leadingIcon and trailingIcon likewise change type per kind. Every branch sets bit
 * 0 of changed before ChangedFlags.update and passes the result after the Composer.
 */
package paymentsheet.ui;

import controls.Controls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import icons.IconSpec;
import layout.Padding;
import model.ViewState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import scopes.ContentArrangement;
import scopes.ContentScope;
import screens.Screens;
import styles.Style;

import kotlin.jvm.functions.Function1;

public final class ThemeLambda implements Function2 {
    public final int kind;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Object onCheckedChange;
    public final Object leadingIcon;
    public final Object trailingIcon;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) intValue).getClass();
                int intValue2 = ChangedFlags.update(changed | 1);
                UiModifier modifier = this.modifier;
                ViewState trailingIcon = (ViewState) this.trailingIcon;
                // Here leadingIcon holds a Style and trailingIcon a ViewState, and modifier sits
                // fifth in the call.
                Controls.CheckboxRow(enabled, checked, (CheckedChangeHandler) onCheckedChange, (Style) leadingIcon, modifier, trailingIcon, composer2, intValue2);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer3 = (Composer) composer;
                ((Integer) intValue).getClass();
                int intValue3 = ChangedFlags.update(changed | 1);
                ContentScope onCheckedChange = (ContentScope) this.onCheckedChange;
                Padding trailingIcon = (Padding) this.trailingIcon;
                // Same argument layout as kind 0, but onCheckedChange holds a ContentScope and
                // leadingIcon a ContentArrangement.
                Screens.ToggleRow(enabled, checked, onCheckedChange, (ContentArrangement) leadingIcon, modifier, trailingIcon, composer3, intValue3);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer4 = (Composer) composer;
                ((Integer) intValue).getClass();
                int intValue4 = ChangedFlags.update(changed | 1);
                IconSpec leadingIcon = (IconSpec) this.leadingIcon;
                IconSpec trailingIcon = (IconSpec) this.trailingIcon;
                // modifier moves to the front for this callee, the handler is a Function1, and
                // both icon slots hold IconSpec values.
                android.support.v4.media.session.a_2.e(modifier, enabled, checked, (Function1) onCheckedChange, leadingIcon, trailingIcon, composer4, intValue4);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order matches the kind 0 and kind 1 calls. The caller supplies kind and must
     * store values of the types that branch casts to.
     */
    public ThemeLambda(boolean enabled, boolean checked, Object onCheckedChange, Object leadingIcon, UiModifier modifier, Object trailingIcon, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }

    /**
     * Fixes kind 2 and types its arguments, so a wrong type fails at compile time rather than at
     * the casts in invoke.
     */
    public ThemeLambda(UiModifier modifier, boolean enabled, boolean checked, Function1 onCheckedChange, IconSpec leadingIcon, IconSpec trailingIcon, int changed) {
        kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }
}
