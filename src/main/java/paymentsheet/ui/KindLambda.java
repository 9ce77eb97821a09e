/*
 * Bundles one object and one boolean with a kind number. When invoked with a Composer, it routes
 * them to one of six render calls chosen by kind. Each branch casts target to the type its callee
 * needs. Each also passes a flag word from ChangedFlags.update on a constant, so no per-call
 * changed value is captured.
 */
package paymentsheet.ui;

import common.CommonUi;
import common.Wrappers;
import kotlin.Unit;
import elements.InputController;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import model.Item;
import options.OptionModel;
import panels.Panels;
import rows.Rows;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.Screens;

public final class KindLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kinds 0 to 4 pick fixed targets. Any other value, including a negative one, falls to the
        // default IconLabel branch, which needs a String target.
        switch (i) {
            case 0: {
                int intValue = ChangedFlags.update(1);
                com.bumptech.glide.d_2.h((Item) this.target, this.flag, composer, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ChangedFlags.update(1);
                Rows.OptionRow(this.flag, (OptionModel) this.target, composer, intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ChangedFlags.update(1);
                Screens.ControllerSection((InputController) this.target, this.flag, composer, intValue);
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ChangedFlags.update(1);
                // target must be a Function2 here, so another deferred lambda can be nested inside
                // EnabledWrapper.
                Wrappers.EnabledWrapper(this.flag, (Function2) this.target, composer, intValue);
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = ChangedFlags.update(49);
                Padding padding = (Padding) this.target;
                Panels.Panel(this.flag, padding, composer, intValue);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ChangedFlags.update(7);
                CommonUi.IconLabel((String) this.target, this.flag, composer, intValue);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two constructors differ only in whether target or flag comes first. Both store the same
     * fields, so a caller can keep its callee's argument order.
     */
    public KindLambda(Object target, boolean flag, int defaultsMask, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public KindLambda(boolean flag, Object target, int defaultsMask, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
