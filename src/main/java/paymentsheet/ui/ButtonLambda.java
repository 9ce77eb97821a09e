/*
 * Captures every argument of one Screens.ButtonContent call, plus three int masks, so the call can
 * be replayed later as a two-argument function of a Composer and an Integer. The constructor
 * stores the thirteen content values and the masks as given. invoke reads them back, derives two
 * flag words through ChangedFlags.update and forwards everything along with the supplied Composer.
 * All fields are final, so each replay passes the same captured values.
 */
package paymentsheet.ui;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import model.ViewState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.Screens;

/**
 * Fields are public and final, and the constructor is the only place they are set.
 */
public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final boolean focused;
    public final Padding shape;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Callback action;
    public final String footer;
    public final UiModifier modifier;
    public final ViewState colors;
    public final Padding icon;

    /**
     * changed and changedMask are turned into flag words on each invoke, while changedMask2 is
     * forwarded exactly as stored.
     */
    public final int changed;
    public final int changedMask;
    public final int changedMask2;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the update, so a stored changed of 4 goes in as 5. changedMask
        // goes through without that bit being added.
        int intValue = ChangedFlags.update(changed | 1);
        int intValue2 = ChangedFlags.update(changedMask);
        Padding shape = this.shape;
        Padding icon = this.icon;
        int intValue3 = changedMask2;
        Screens.ButtonContent(enabled, checked, pressed, focused, shape, title, subtitle, description, action, footer, modifier, colors, icon, composer, intValue, intValue2, intValue3);
        return Unit.INSTANCE;
    }

    public ButtonLambda(boolean enabled, boolean checked, boolean pressed, boolean focused, Padding shape, String title, String subtitle, String description, Callback action, String footer, UiModifier modifier, ViewState colors, Padding icon, int changed, int changedMask, int changedMask2) {
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.focused = focused;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.action = action;
        this.footer = footer;
        this.modifier = modifier;
        this.colors = colors;
        this.icon = icon;
        this.changed = changed;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }
}
