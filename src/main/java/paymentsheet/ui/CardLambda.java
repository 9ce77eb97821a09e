/*
 * Holds the arguments of one Screens.CardContent call and replays it when invoked with a Composer,
 * so the card content can be re-run later with the same captured values. invoke derives one flag
 * word from the captured changed value. It then passes the eight captured values, the Composer and
 * that word on in a fixed order.
 */
package paymentsheet.ui;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import model.CardState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import scopes.ContentArrangement;
import scopes.ContentScope;
import screens.Screens;

public final class CardLambda implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final ContentScope leading;
    public final ContentArrangement trailing;
    public final Callback interaction;
    public final UiModifier modifier;
    public final CardState state;
    public final Padding colors;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of changed before ChangedFlags.update, so a stored 0 goes in as 1 and a
        // stored 3 stays 3.
        int intValue = ChangedFlags.update(changed | 1);
        ContentScope leading = this.leading;
        Padding colors = this.colors;
        Screens.CardContent(enabled, visible, leading, trailing, interaction, modifier, state, colors, composer, intValue);
        return Unit.INSTANCE;
    }

    public CardLambda(boolean enabled, boolean visible, ContentScope leading, ContentArrangement trailing,
                      Callback interaction, UiModifier modifier, CardState state,
                      Padding colors, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.leading = leading;
        this.trailing = trailing;
        this.interaction = interaction;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.changed = changed;
    }
}
