/*
 * Reads the current FormState from the state holder once and hands it to the onValue callback.
 * invoke() creates a fresh instance through create() and runs invokeSuspend right away, so the
 * callback runs synchronously and Unit is returned.
 */
package ui.form;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.impl.ContinuationWithArity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.StateHolder;

// Class: StateCollector
public final class StateCollector extends ContinuationWithArity implements Function2<Object, Object, Object> {
    public final Function1 onValue;
    public final StateHolder stateFlow;

    /**
     * Parameter order differs from field order: continuation first, then the state holder, then
     * the callback.
     */
    public StateCollector(Continuation continuation, StateHolder stateFlow, Function1 onValue) {
        super(2, continuation);
        this.onValue = onValue;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation2) {
        return new StateCollector(continuation2, stateFlow, onValue);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        StateCollector collector = (StateCollector) create((CoroutineScope) coroutineScope,
                (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so onValue is not called in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The cast requires the holder's value to be a FormState; the callback gets only this
        // snapshot, not later updates.
        FormState value = (FormState) stateFlow.getValue();
        onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
