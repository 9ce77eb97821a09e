/*
 * Defers either a Screens.SheetContent call (kind 0) or a Controls.ConfirmDialog call (kind 1). It
 * uses six untyped slots, a boolean and a changed value captured at construction. Each constructor
 * fixes its kind. invoke casts the slots to the types that branch expects, then passes them with
 * the Composer and a flag word built from changed with bit 0 set.
 */
package paymentsheet.ui;

import controls.Controls;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import model.SheetState;
import modifiers.UiModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import scopes.ContentArrangement;
import scopes.ContentScope;
import screens.Screens;

public final class SheetLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructors set only kinds 0 and 1, so the default branch handles kind 1.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue = ChangedFlags.update(changed | 1);
                ContentScope first = (ContentScope) this.first;
                Padding fourth = (Padding) this.fourth;
                // fourth is passed after sixth here because SheetContent takes its two Padding
                // values in the fourth and seventh positions. Slot names therefore do not follow
                // argument order.
                Screens.SheetContent(this.flag, first, (ContentArrangement) second, (Padding) third, (UiModifier) fifth, (SheetState) sixth, fourth, composer, intValue);
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue2 = ChangedFlags.update(changed | 1);
                Callback fifth2 = (Callback) this.fifth;
                Callback sixth2 = (Callback) this.sixth;
                // All four text slots hold Strings in this branch, followed by the two Callbacks
                // kept in fifth and sixth.
                Controls.ConfirmDialog((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, flag, fifth2, sixth2, composer2, intValue2);
                return Unit.INSTANCE;
        }
    }

    public SheetLambda(String first, String second, String third, String fourth, boolean flag,
                       Callback fifth, Callback sixth, int changed) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * The parameter order matches SheetContent's call order, while the fields are filled by slot
     * name. That is how fourth ends up after sixth in the call.
     */
    public SheetLambda(boolean flag, ContentScope first, ContentArrangement second, Padding third, UiModifier fifth, SheetState sixth,
                       Padding fourth, int changed) {
        kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.changed = changed;
    }
}
