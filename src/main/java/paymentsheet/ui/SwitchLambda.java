/*
 * Captures the arguments of one Screens.SwitchContent call, including a float elevation, and
 * replays them with a supplied Composer when invoked. The flag word is derived on each invoke from
 * the stored changed value with bit 0 set, so 10 becomes 11. It is passed after the Composer.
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

public final class SwitchLambda implements Function2 {
    public final ViewState state;
    public final boolean enabled;
    public final boolean pressed;
    public final float elevation;
    public final UiModifier modifier;
    public final Padding shape;
    public final Callback interactionSource;
    public final Padding colors;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int intValue = ChangedFlags.update(changed | 1);
        Padding colors = this.colors;
        // state leads the call and the Composer comes ninth. Argument positions must follow
        // SwitchContent's parameter list if either side changes.
        Screens.SwitchContent(state, enabled, pressed, elevation, modifier, shape, interactionSource, colors, composer, intValue);
        return Unit.INSTANCE;
    }

    public SwitchLambda(ViewState state, boolean enabled, boolean pressed, float elevation, UiModifier modifier, Padding shape, Callback interactionSource, Padding colors, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.pressed = pressed;
        this.elevation = elevation;
        this.modifier = modifier;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
    }
}
