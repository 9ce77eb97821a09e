/*
 * One class stands in for eight different deferred UI calls. The constructor fixes a kind number,
 * up to four object slots, a boolean and an int. invoke switches on kind, casts those slots to the
 * types the chosen target expects and calls it with the Composer. Most kinds pass a flag word made
 * by setting bit 0 of changed. Kinds 3 and 7 instead pass a fixed constant to ChangedFlags.update
 * and forward changed as an ordinary argument. Slot meanings differ per kind, so the constructor
 * used must store values matching the kind it sets.
 */
package paymentsheet.ui;

import common.CommonUi;
import common.Forms;
import config.FormConfig;
import config.Settings;
import kotlin.Unit;
import elements.Element;
import elements.FieldSpec;
import elements.FormElement;
import elements.IdentifierSpec;
import elements.InputController;
import elements.RowElement;
import forms.FormAction;
import forms.FormState;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import graphics.ShapeSpec;
import labels.FormViews;
import layout.Padding;
import lists.ListSections;
import model.Item;
import model.ViewState;
import modifiers.ModifierScope;
import modifiers.UiModifier;
import payments.PaymentSelection;
import payments.PaymentState;
import resources.ResourceHelpers;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.Screens;
import text.TextResource;
import validation.Validator;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * first through fourth are typed Object so one class can carry every kind. A mismatch between kind
 * and slot contents only shows up as a ClassCastException inside invoke.
 */
public final class DialogLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind outside 0 to 7 falls through to the default branch, which renders FormRow. The
        // shown constructors set 0, 3, 6 or 7, or take the kind from the caller.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 of changed before deriving the flag word, so 8 becomes 9.
                int intValue = ChangedFlags.update(changed | 1);
                String third = (String) this.third;
                ViewState fourth = (ViewState) this.fourth;
                Screens.DialogContent((String) first, (String) second, flag, third, fourth, composer, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue2 = ChangedFlags.update(changed | 1);
                IdentifierSpec third2 = (IdentifierSpec) this.third;
                UiModifier fourth2 = (UiModifier) this.fourth;
                // Here first is read as a Set and second as a List. Kind 2 uses a different order,
                // with first as a PaymentSelection and second as a Set.
                ListSections.SelectionList((Set) first, flag, (List) second, third2, fourth2, composer2, intValue2);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue3 = ChangedFlags.update(changed | 1);
                IdentifierSpec third3 = (IdentifierSpec) this.third;
                UiModifier fourth3 = (UiModifier) this.fourth;
                ResourceHelpers.SelectionGroup(flag, (PaymentSelection) first, (Set) second, third3, fourth3, composer3, intValue3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Uses a fixed constant instead of changed. changed itself is forwarded to
                // ControllerField as an ordinary int argument after the ShapeSpec.
                int intValue4 = ChangedFlags.update(71);
                ShapeSpec fourth4 = (ShapeSpec) this.fourth;
                int changed2 = this.changed;
                Screens.ControllerField((InputController) first, (ModifierScope) second, (Padding) this.third, flag, fourth4, changed2, composer4, intValue4);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int intValue5 = ChangedFlags.update(changed | 1);
                // first and second are both Strings here. The TextResource and the Callback sit in
                // third and fourth.
                CommonUi.TextDialog((String) first, this.flag, (String) second, (TextResource) this.third, (Callback) this.fourth, composer5, intValue5);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue6 = ChangedFlags.update(changed | 1);
                FieldSpec third5 = (FieldSpec) this.third;
                UiModifier fourth5 = (UiModifier) this.fourth;
                // third carries a FieldSpec and second an IdentifierSpec. In kinds 1 and 2 the
                // IdentifierSpec sits in third instead.
                CommonUi.ElementSection(flag, (Element) first, (IdentifierSpec) second, third5, fourth5, composer6, intValue6);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue7 = ChangedFlags.update(changed | 1);
                boolean flag = this.flag;
                ModifierScope fourth6 = (ModifierScope) this.fourth;
                Forms.ConfigForm((Settings) first, (FormElement) second, (PaymentState) this.third, flag, fourth6, composer7, intValue7);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Follows the kind 3 pattern with its own constant. changed is passed to
                // FormEditor between flag and the Function1 held in fourth.
                int intValue8 = ChangedFlags.update(9);
                int changed3 = this.changed;
                Function1 fourth7 = (Function1) this.fourth;
                FormViews.FormEditor((FormConfig) first, (FormState) second, (Validator) this.third, flag, changed3, fourth7, composer8, intValue8);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int intValue9 = ChangedFlags.update(changed | 1);
                FormAction fourth8 = (FormAction) this.fourth;
                // Every kind other than 0 to 7 ends here. first must hold an Item, second a
                // FormState, third a FormConfig and fourth a FormAction.
                FormViews.FormRow((Item) first, flag, (FormState) second, (FormConfig) third, fourth8, composer9, intValue9);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 0 for DialogContent. first, second and third hold Strings and fourth holds a
     * ViewState.
     */
    public DialogLambda(String first, String second, boolean flag, String third, ViewState fourth, int changed) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Takes kind from the caller and stores the slots without checks. The argument order (first,
     * then flag, then second) mirrors targets that take first before the boolean, such as
     * SelectionList, TextDialog and FormRow.
     */
    public DialogLambda(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Puts flag first, mirroring SelectionGroup and ElementSection, whose first parameter is the
     * boolean. The first slot is typed RowElement here, so only RowElement values reach it through
     * this constructor.
     */
    public DialogLambda(boolean flag, RowElement first, Object second, Object third, UiModifier fourth, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 6 for ConfigForm. Its arguments arrive in the order ConfigForm takes them.
     */
    public DialogLambda(Settings first, FormElement second, PaymentState third, boolean flag, ModifierScope fourth, int changed) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 7 for FormEditor. Here changed is a value forwarded to FormEditor rather than the
     * source of the flag word.
     */
    public DialogLambda(FormConfig first, FormState second, Validator third, boolean flag, int changed, Function1 fourth, int defaultsMask) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 3 for ControllerField, which treats changed the same way as kind 7.
     */
    public DialogLambda(InputController first, ModifierScope second, Padding third, boolean flag, ShapeSpec fourth, int changed, int defaultsMask) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }
}
