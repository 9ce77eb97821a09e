/*
 * Stores the arguments of one Screens.TextFieldContent call and replays them when invoked with a
 * Composer. The flag word comes from ChangedFlags.update on the constant 1, so it does not depend
 * on any captured value.
 */
package paymentsheet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import model.ViewState;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.Screens;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final Padding shape;
    public final String title;
    public final String subtitle;
    public final String label;
    public final ViewState modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int intValue = ChangedFlags.update(1);
        Padding shape = this.shape;
        // The captured values go through in constructor order. The ViewState stored as modifier
        // comes last, just before the Composer.
        Screens.TextFieldContent(enabled, visible, shape, title, subtitle, label, modifier, composer, intValue);
        return Unit.INSTANCE;
    }

    public TextFieldLambda(boolean enabled, boolean visible, Padding shape, String title, String subtitle, String label, ViewState modifier, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.modifier = modifier;
    }
}
