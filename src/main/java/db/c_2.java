/*
 * Same as b_2, keeping d_2.b of data, but gives the superclass false.
 */
package db;

import Cb.d_2;

public final class c_2 extends Ra.a_2 {
    public final byte[] c;

    public c_2(a_2 parameters, byte[] data) {
        super(parameters, false);
        this.c = d_2.b(data);
    }
}
