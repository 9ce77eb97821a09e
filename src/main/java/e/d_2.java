/*
 * Back callback whose b reads the current Function0 from state d at call time and invokes it, so
 * the latest value runs.
 */
package e;

import T.X_2;

import d.q_2;

public final class d_2 extends q_2 {

    public final X_2 d;

    public d_2(boolean enabled, X_2 onBack) {
        super(enabled);
        this.d = onBack;
    }

    @Override
    public final void b() {
        ((kotlin.jvm.functions.Function0) d.getValue()).invoke();
    }
}
