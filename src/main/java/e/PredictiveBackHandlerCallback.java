/*
 * Back callback that keeps one o_2 handler in f, built from scope d and function e. c passes each
 * event to the handler through f(event). d calls e() on the current handler and, while enabled,
 * starts a fresh one with true. a and b end with the handler's b set to false.
 */
package e;

import d.q_2;

import q3.o_2;

public final class PredictiveBackHandlerCallback extends q_2 {
    public kotlinx.coroutines.CoroutineScope d;
    public kotlin.jvm.functions.Function2 e;
    public o_2 f;

    public PredictiveBackHandlerCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
        o_2 handler = this.f;
        if (handler != null) {
            handler.e();
        }
        o_2 handler2 = this.f;
        if (handler2 == null) {
            return;
        }
        handler2.b = false;
    }

    @Override
    public final void b() {
        o_2 handler = this.f;
        // A handler whose b is false is ended with e() and dropped, so the code below works on a
        // handler, newly created with false when needed.
        if (handler != null && !handler.b) {
            handler.e();
            this.f = null;
        }
        if (this.f == null) {
            this.f = new o_2(this.d, false, this.e, this);
        }
        o_2 handler2 = this.f;
        if (handler2 != null) {
            ((da.e_2) handler2.c).j(null);
        }
        o_2 handler3 = this.f;
        if (handler3 == null) {
            return;
        }
        handler3.b = false;
    }

    @Override
    public final void c(d.b_2 event) {
        super.c(event);
        o_2 handler = this.f;
        if (handler != null) {
            ((da.e_2) handler.c).f(event);
        }
    }

    @Override
    public final void d(d.b_2 event) {
        super.d(event);
        o_2 handler = this.f;
        if (handler != null) {
            handler.e();
        }
        if (this.a) {
            this.f = new o_2(this.d, true, this.e, this);
        }
    }
}
