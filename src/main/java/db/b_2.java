/*
 * Keeps data after passing it through d_2.b, and gives the superclass true.
 */
package db;

import Cb.d_2;

public final class b_2 extends Ra.a_2 {
    public final byte[] c;

    public b_2(a_2 parameters, byte[] data) {
        super(parameters, true);
        this.c = d_2.b(data);
    }
}
