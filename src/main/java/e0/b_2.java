/*
 * Holds one shared T0_2 built from a_2.a.
 */
package e0;

import T.T0_2;

public abstract class b_2 {
    public static final T0_2 a = new T0_2(a_2.a);
}
