package ui.form;

import app.coroutines.CoroutineScope;
import app.coroutines.impl.ContinuationWithArity;
import continuation.Continuation;
import core.Unit;
import functions.ComposeLambda;
import kotlin.jvm.functions.Function1;
import runtime.StateHolder;

// Class: StateCollector
public final class StateCollector extends ContinuationWithArity implements ComposeLambda {
    public final Function1 onValue;
    public final StateHolder stateFlow;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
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
        // Each invoke builds a fresh copy through create and runs its body at once; the scope
        // argument is not kept.
        StateCollector collector = (StateCollector) create((CoroutineScope) coroutineScope,
                (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.a_2.M(result);
        // Only the current value is read, once per invoke. stateFlow must hold a FormState or the
        // cast throws.
        FormState value = (FormState) stateFlow.getValue();
        onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
