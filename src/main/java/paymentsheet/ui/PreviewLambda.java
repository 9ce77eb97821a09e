/*
 * Wraps a captured Callback so that invoking with a Composer renders it through
 * Previews.PreviewHost when kind is 0, or Previews.PreviewFrame for any other kind. Both branches
 * derive the same flag word from changed with bit 0 set.
 */
package paymentsheet.ui;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import preview.Previews;
import runtime.ChangedFlags;
import runtime.Composer;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final Callback content;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int intValue = ChangedFlags.update(changed | 1);
                Previews.PreviewHost(content, composer, intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = ChangedFlags.update(changed | 1);
                Previews.PreviewFrame(content, composer, intValue2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters run changed, kind, content, which differs from the field order.
     */
    public PreviewLambda(int changed, int kind, Callback content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }
}
