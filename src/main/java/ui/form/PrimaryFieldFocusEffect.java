/*
 * A one-shot coroutine step. When the form state is in the primary-field phase and has a focus
 * target, it marks the focus state focused and, if a handle exists, activates the handle's target.
 * invoke() builds a fresh copy through create() and runs invokeSuspend on it directly, returning
 * Unit without suspending.
 */
package ui.form;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.impl.ContinuationWithArity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import focus.FocusRequesterImpl;
import focus.FocusState;
import kotlin.jvm.functions.Function2;
import input.InputPhase;
import platform.FocusHandle;
import runtime.ReadableState;
import runtime.StateHolder;

// Class: PrimaryFieldFocusEffect
public final class PrimaryFieldFocusEffect extends ContinuationWithArity implements Function2<Object, Object, Object> {
    public final FocusState focusState;
    public final FocusHandle focusHandle;
    public final StateHolder stateFlow;

    public PrimaryFieldFocusEffect(FocusState focusState, FocusHandle focusHandle, StateHolder stateFlow,
            Continuation continuation) {
        super(2, continuation);
        this.focusState = focusState;
        this.focusHandle = focusHandle;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Makes a new instance per run, so the continuation passed in is bound to that copy while
        // the captured focus objects are shared.
        return new PrimaryFieldFocusEffect(focusState, focusHandle, stateFlow, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PrimaryFieldFocusEffect effect = (PrimaryFieldFocusEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the incoming result carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(p1);
        ReadableState state = stateFlow;
        // Both conditions must hold, phase InputtingPrimaryField and a non-null focusTarget; in
        // any other case the step does nothing.
        if (((FormState) state.getValue()).phase == InputPhase.InputtingPrimaryField
                && ((FormState) state.getValue()).focusTarget != null) {
            ((FocusRequesterImpl) focusState).setFocused(true);
            FocusHandle handle = this.focusHandle;
            // focusHandle may be null; then only the focus flag is set.
            if (handle != null) {
                handle.target.activate();
            }
        }
        return Unit.INSTANCE;
    }
}
