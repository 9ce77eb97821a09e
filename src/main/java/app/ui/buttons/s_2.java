/*
 * Eleven abstract methods: D takes two arguments and returns nothing, and the other ten return
 * floats, booleans, h or ea values.
 */
package app.ui.buttons;

import ea.S_2;
import ea.i0_2;

public interface s_2 {
    void D(T.p_2 p0, f0.o_2 p1);

    i0_2 E(boolean p0);

    S_2 a();

    h d();

    boolean e();

    boolean l();

    i0_2 n(boolean p0, boolean p1);

    float o();

    i0_2 t();

    float x();

    float z();
}
